package com.fenbenix.chevron.fragment

import com.fenbenix.chevron.type.FeatureType

/**
 * Pairs a feature type with whether that feature is available.
 */
data class Features(
  val availabilities: List<Availability>
) {
  data class Availability(
    val featureType: FeatureType,
    val available: Boolean
  )
}
