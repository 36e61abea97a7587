package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

data class LinkPayPalInput(
  val deviceData: String,
  val nonce: String,
  val email: String,
  val location: Optional<GeoLocationInputType?> = Optional.Absent,
)
