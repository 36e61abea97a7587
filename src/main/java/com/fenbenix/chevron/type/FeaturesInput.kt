/*
 * Input pairing a required location with a feature type list that defaults to Absent.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

data class FeaturesInput(
  val location: GeoLocationInputType,
  val features: Optional<List<FeatureType?>?> = Optional.Absent,
)
