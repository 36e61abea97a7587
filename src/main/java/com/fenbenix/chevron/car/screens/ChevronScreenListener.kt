/*
 * Serves three car-app callbacks for one screen, casting it to the type each callback needs:
 * MapScreen for permission results and content refresh, FuelingDetailsScreen for the toggle, so
 * any other screen throws ClassCastException. Refresh and permission paths mark the screen dirty.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.OnRequestPermissionsListener
import androidx.car.app.model.OnContentRefreshListener
import androidx.car.app.model.Toggle
import com.fenbenix.chevron.R
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.core.utils.isEmptyLocation
import com.fenbenix.core.utils.toLatLng

class ChevronScreenListener(private val screen: BaseChevronCarScreen) :
    OnRequestPermissionsListener,
    OnContentRefreshListener,
    Toggle.OnCheckedChangeListener {

    override fun onRequestPermissionsResult(granted: List<String>, rejected: List<String>) {
        screen as MapScreen
        // Rejection is checked first, so any rejected permission counts as failure even when
        // others were granted.
        if (rejected.isNotEmpty()) {
            screen.showResourceMessage(R.string.error_location_disabled)
            screen.setDirty(true)
        } else if (granted.isNotEmpty()) {
            screen.hasLocationPermission = true
            screen.requestLocation()
            screen.popToRoot()
        }
    }

    override fun onCheckedChange(checked: Boolean) {
        screen as FuelingDetailsScreen
        screen.m_voucherChecked = checked
    }

    override fun onContentRefreshRequested() {
        screen as MapScreen
        // A null lastLocation shows a generic error and leaves the screen undirtied.
        screen.lastLocation?.run {
            if (!isEmptyLocation()) {
                // Converted before launching, so the coroutine gets this snapshot rather than a
                // later location.
                val latLng = toLatLng()
                screen.setDirty(true)
                screen.launchInScope { screen.refreshStores(latLng) }
            } else {
                screen.setDirty(true)
                screen.refreshLocation()
            }
        } ?: screen.showResourceMessage(R.string.error_generic)
    }
}
