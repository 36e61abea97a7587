/*
 * Models what LocationHelper posts: a Location when taken, or a LocationFailedReason when no fix
 * can be delivered.
 */
package com.fenbenix.common.utils

import android.location.Location

sealed class LocationResult {
    class LocationTaken(val location: Location): LocationResult()
    class LocationFailed(val reason: LocationFailedReason): LocationResult()
}

typealias LocationFailedReason = com.fenbenix.core.utils.LocationFailedReason
