/*
 * Opens MapScreen's pump selection for the store at its last known location, or shows a
 * location-unavailable message when there is none.
 */
package com.fenbenix.chevron.car.screens

import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.Store

class NestedStoreLocationAssigner(
    private val store: Any?,
    private val mapScreen: MapScreen
) {
    fun assign() {
        // store must be a non-null Store, since the cast throws otherwise.
        val storeItem = store as Store
        val loc = mapScreen.lastLocation
        if (loc != null) {
            mapScreen.openSelectPumpScreen(storeItem, loc)
        } else {
            mapScreen.showResourceMessage(R.string.location_unavailable)
        }
    }
}
