/*
 * Handles a car map screen's location permission result and its content refresh requests, updating
 * the screen's refreshing and locationRequested state and starting a store refresh job when a
 * valid last location exists.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.OnRequestPermissionsListener
import androidx.car.app.model.OnContentRefreshListener

import com.fenbenix.chevron.R
import com.fenbenix.core.utils.isInvalidLocation
import com.fenbenix.core.utils.toLatLng

class MapScreenListener(val screen: MapScreen) :
    OnRequestPermissionsListener,
    OnContentRefreshListener
{

    override fun onRequestPermissionsResult(granted: List<String>, rejected: List<String>) = with (screen) {
        // Any rejection takes precedence over grants: a message is shown and no location work
        // starts.
        if (rejected.isNotEmpty()) {
            showMessage(R.string.no_location_permission)
            refreshing = true
        }
        else if (granted.isNotEmpty()){
            locationRequested = true
            onLocationPermissionGranted()
            refreshContent()
        }
    }

    override fun onContentRefreshRequested() {
        // A null lastLocation goes to handleMissingLocation, since also returns the non-null
        // location; an invalid one goes to handleInvalidLocation.
        screen.lastLocation?.also { location ->
            if (!isInvalidLocation(location)) {
                val latLng = toLatLng(location)
                screen.refreshing = true
                screen.launchJob(RefreshStoresCoroutine(screen, latLng))
            } else {
                screen.refreshing = true
                screen.handleInvalidLocation()
            }

        } ?: screen.handleMissingLocation()
    }
}
