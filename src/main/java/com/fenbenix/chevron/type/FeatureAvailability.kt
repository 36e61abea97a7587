/*
 * Holds the ObjectType named FeatureAvailability, built once from ObjectTypes.objectType.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class FeatureAvailability {
  companion object {
    val featureAvailabilityType: ObjectType = ObjectTypes.objectType("FeatureAvailability")

  }
}
