/*
 * Reacts to a failed location request according to the exception type. A resolvable API exception
 * flips hasPendingStores, so repeated failures alternate between showing the location-services
 * message and using the map screen's default location. An API exception with status code 10 runs
 * the request action again; every other failure shows the connectivity message and marks the
 * screen dirty.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.Screen
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.fenbenix.chevron.R

internal class LocationRequestFailureListener(
    ownerScreen: Screen,
    private val request: () -> Any,
    private val mapScreen: MapScreen,
    private val screen: MapScreen
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        when (e) {
            is ResolvableApiException -> {
                e.message
                // Example: with hasPendingStores false, the first failure shows the message and
                // sets the flag to true; the next failure passes defaultLocation to
                // onLocationUpdated and sets it back to false.
                if (!mapScreen.hasPendingStores) {
                    mapScreen.showResourceMessage(R.string.app_location_services)
                    mapScreen.setDirty(true)
                } else {
                    mapScreen.onLocationUpdated(mapScreen.defaultLocation)
                }
                // Alternates between prompting for location services and using the default location
                mapScreen.hasPendingStores = !mapScreen.hasPendingStores
            }
            is ApiException -> when (e.statusCode) {
                10 -> {
                    e.message
                    request()
                }
                else -> {
                    e.message
                    screen.showFormattedMessage(R.string.app_connectivity_issues, arrayOf("Fuelmart"))
                    screen.setDirty(true)
                }
            }
            else -> {
                e.message
                screen.showFormattedMessage(R.string.app_connectivity_issues, arrayOf("Fuelmart"))
                screen.setDirty(true)
            }
        }
    }
}
