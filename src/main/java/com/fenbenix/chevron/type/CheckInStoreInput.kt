/*
 * Holds the required check-in location id and geolocation sent as input.
 */
package com.fenbenix.chevron.type

data class CheckInStoreInput(
  val checkinLocationId: String,
  val location: GeoLocationInputType,
)
