/*
 * Routes car UI callbacks to the screen they were registered on. Refresh and permission results
 * assume a MapScreen, and toggle changes assume a FuelingDetailsScreen. Each cast throws
 * ClassCastException if the listener was attached to another screen type.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.OnRequestPermissionsListener
import androidx.car.app.model.OnContentRefreshListener
import androidx.car.app.model.Toggle
import com.fenbenix.chevron.R
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.model.Brand
import com.fenbenix.chevron.utils.defaultBrand
import com.fenbenix.core.utils.isLocationValid
import com.fenbenix.core.utils.toLatLng

/**
 * Handles content refresh and permission results of a [MapScreen] and the toggle of a
 * [FuelingDetailsScreen].
 */
class ScreenCallbackListener(val screen: BaseChevronCarScreen) :
    OnContentRefreshListener, OnRequestPermissionsListener, Toggle.OnCheckedChangeListener {
    override fun onContentRefreshRequested() {
        val mapScreen = screen as MapScreen
        val lastLocation = mapScreen.lastLocation
        if (lastLocation != null) {
            // If isLocationValid returns false for the last location, stores are fetched again for
            // that location. Otherwise the cached stores are shown.
            if (!isLocationValid(lastLocation)) {
                val newLocation = lastLocation.toLatLng()
                mapScreen.setLoading(true)
                // refreshPending is set before the coroutine starts, so the screen already sees a
                // pending refresh while it runs.
                mapScreen.refreshPending = true
                mapScreen.runInScope { mapScreen.refreshStores(newLocation) }
            } else {
                mapScreen.setLoading(true)
                mapScreen.refreshStoresFromCache()
            }
        } else {
            // Without a known location there is nothing to search around, so only a message is
            // shown.
            mapScreen.showMessage(R.string.last_location_not_available)
        }
    }

    override fun onRequestPermissionsResult(granted: List<String>, rejected: List<String>) {
        granted.toString()
        rejected.toString()
        val brand: Brand = defaultBrand
        val mapScreen = screen as MapScreen
        // Any single rejection takes this branch, even if other permissions were granted.
        if (rejected.isNotEmpty()) {
            // At least one permission was rejected.
            mapScreen.showError(R.string.location_permissions_rejected)
            mapScreen.setLoading(true)
        } else {
            // If both lists are empty, nothing changes.
            if (granted.isNotEmpty()) {
                // All permissions were granted.
                mapScreen.locationPermissionGranted = true
                // Location is enabled before the data load, which may depend on it.
                mapScreen.enableLocation()
                mapScreen.loadData()
            }
        }
    }

    /**
     * Only the flag on the screen is updated.
     */
    override fun onCheckedChange(isChecked: Boolean) {
        val bool = isChecked
        (screen as FuelingDetailsScreen).fuelingChecked = bool
    }
}
