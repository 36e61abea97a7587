/*
 * Reads the MapScreen's location and stores strategy and tells the screen which issue or
 * single-store view to show, keeping no state of its own; suspend only so it can be called from a
 * coroutine.
 */
package com.fenbenix.chevron.car.screens

import android.location.Location
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.StoresStrategy

class NearbyStoresCheck(private val screen: MapScreen) {
    suspend operator fun invoke() {
        // Everything below is skipped when checkNearbyStores returns false.
        if (screen.checkNearbyStores()) {
            val location: Location? = screen.location
            if (location != null) {
                // Binding the strategy lets the branches read subtype fields such as store and
                // mobilePayDisabledStoreNearby.
                when (val strategy = screen.storesStrategy) {
                    is StoresStrategy.NoStores -> {
                        screen.showIssue(R.string.car_no_stations_issue)
                        screen.setErrorVisible(true)
                    }
                    is StoresStrategy.NoMobilePayStores -> {
                        // Falls back to the no-stations message unless a store without mobile pay
                        // is nearby.
                        screen.showIssue(
                            if (strategy.mobilePayDisabledStoreNearby) R.string.car_no_mobile_pay_issue else R.string.car_no_stations_issue
                        )
                        screen.setErrorVisible(true)
                    }
                    is StoresStrategy.MobilePayStores -> screen.showIssue(R.string.car_several_stations_nearby_issue)
                    is StoresStrategy.SingleMobilePayStore -> screen.showSingleStore(strategy.store, location)
                }
            } else {
                // With no location, the strategy is never read.
                screen.showLocationIssue()
            }
        }
    }
}
