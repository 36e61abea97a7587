/*
 * Exposes the schema object type GeoLocationType as a shared companion constant.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class GeoLocationType {
  companion object {
    val type: ObjectType = ObjectTypes.createObjectType("GeoLocationType")
  }
}
