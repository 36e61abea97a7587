/*
 * Holds the schema object type named StoreCheckInPayload in a static field.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class StoreCheckInPayload {
  companion object {
    @JvmField
    val type: ObjectType = ObjectTypes.createObjectType("StoreCheckInPayload")
  }
}
