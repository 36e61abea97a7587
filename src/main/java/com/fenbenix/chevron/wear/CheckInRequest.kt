/*
 * A kotlinx-serializable request that carries a check-in location id, the user's LatLng position
 * and a hasGPay flag.
 */
package com.fenbenix.chevron.wear

import com.fenbenix.core.utils.LatLng

import kotlinx.serialization.Serializable

@Serializable
class CheckInRequest(val checkinLocationId: String, val userLocation: LatLng, val hasGPay: Boolean)
