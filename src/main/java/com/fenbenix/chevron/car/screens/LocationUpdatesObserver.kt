/*
 * Stops location updates when the screen pauses: onPause removes the callback from the fused
 * client and then unregisters this observer. It therefore acts once per registration and has to be
 * added again to cover a later pause.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.Screen
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.location.FusedLocationProviderClient

class LocationUpdatesObserver(
    private val locationClient: FusedLocationProviderClient,
    private val locationCallback: MapLocationCallback,
    private val screen: Screen
) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        locationClient.removeLocationUpdates(locationCallback)
        screen.lifecycle.removeObserver(this)
    }
}
