/*
 * Reward provider input; location has no default, so every caller must pass an Optional.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

data class RewardProviderInput(
  val location: Optional<GeoLocationInputType?>
)
