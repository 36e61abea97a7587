/*
 * Holds the schema object type named StartPayPayload in a static field.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class StartPayPayload {
  companion object {
    @JvmField
    val type: ObjectType = ObjectTypes.createObjectType("StartPayPayload")
  }
}
