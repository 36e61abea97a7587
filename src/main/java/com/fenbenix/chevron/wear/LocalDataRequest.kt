/*
 * Serializable request pairing a LatLng location with a flag for GPay availability.
 */
package com.fenbenix.chevron.wear

import com.fenbenix.core.utils.LatLng
import kotlinx.serialization.Serializable

@Serializable
class LocalDataRequest(val location: LatLng, val hasGPay: Boolean)
