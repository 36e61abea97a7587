/*
 * Holds the schema object type named StoreFeaturesType in a static field.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class StoreFeaturesType {
  companion object {
    @JvmField
    val type: ObjectType = ObjectTypes.createObjectType("StoreFeaturesType")
  }
}
