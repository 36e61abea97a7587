/*
 * Wraps the start of fused location updates as a () -> Any, so it can be handed to
 * LocationRequestFailureListener as the retry action. Updates go to the MapLocationCallback on the
 * main looper.
 */
package com.fenbenix.chevron.car.screens

import android.annotation.SuppressLint
import android.os.Looper
import androidx.car.app.Screen
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.fenbenix.chevron.R
import com.fenbenix.utils.NonFatalLogger

internal class LocationRequestAction(
    private val locationClient: FusedLocationProviderClient,
    private val request: LocationRequest,
    private val locationCallback: MapLocationCallback,
    private val screen: Screen,
    private val mapScreen: MapScreen
) : () -> Any {
    /**
     * The permission lint is suppressed, so location permission must be held before invoking; on
     * failure the exception is logged, the connectivity message is shown and the map screen is
     * marked dirty.
     */
    @SuppressLint("MissingPermission")
    override fun invoke() = locationClient.requestLocationUpdates(
        request,
        locationCallback,
        Looper.getMainLooper()
    ).addOnFailureListener { exception ->
        NonFatalLogger.logger?.invoke(exception)
        mapScreen.showFormattedMessage(R.string.app_connectivity_issues, arrayOf("Fuelmart"))
        mapScreen.setDirty(true)
    }
}
