/*
 * Companion value exposes the ObjectType named Features, taken from ObjectTypes.objectType.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class Features {
  companion object {
    val featuresType: ObjectType = ObjectTypes.objectType("Features")

  }
}
