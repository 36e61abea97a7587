/*
 * Holds the schema object type named StoreConfiguration in a static field.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class StoreConfiguration {
  companion object {
    @JvmField
    val type: ObjectType = ObjectTypes.createObjectType("StoreConfiguration")
  }
}
