/*
 * Carries the input for a store search: a required location, with feature, brand, skip, count and
 * storeFeatures filters each defaulting to Optional.Absent.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

data class StoreLocatorInputType(
  val location: GeoLocationInputType,
  val features: Optional<List<StoreFeatureFilter>> = Optional.Absent,
  val brand: Optional<List<kotlin.String>> = Optional.Absent,
  val skip: Optional<kotlin.Int?> = Optional.Absent,
  val count: Optional<kotlin.Int?> = Optional.Absent,
  val storeFeatures: Optional<List<StoreFeatureFilter>?> = Optional.Absent,
)
