/*
 * Input whose appBundleId has a default, while geoLocation must always be passed.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

data class GenerateAchUrlInput(
  val appBundleId: String = "com.example.app",
  val geoLocation: Optional<GeoLocationInputType?>,
)
