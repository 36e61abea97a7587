/*
 * Forwards the newest fix from each fused-location result to the map screen, skipping results with
 * no location and fixes flagged as coming from a mock provider.
 */
package com.fenbenix.chevron.car.screens

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class MapLocationCallback(private val screen: MapScreen) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        val l = result.lastLocation ?: return
        if (l.isFromMockProvider) return
        screen.onLocationUpdated(l)
    }
}
