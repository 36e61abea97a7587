package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

/**
 * Both fields are typed Present, so they can never be omitted; a null Double is sent as an
 * explicit null.
 */
data class GeoLocationInputType(
  val latitude: Optional.Present<Double?>,
  val longitude: Optional.Present<Double?>,
)
