package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

data class LinkVenmoInput(
  val deviceData: String,
  val nonce: String,
  val nickname: String,
  val location: Optional<GeoLocationInputType?> = Optional.Absent,
)
