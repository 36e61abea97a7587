/*
 * Suspends until location is enabled, then acts on the screen's location and store strategy: it
 * shows an issue message for the no-store or several-store cases, opens the single store, or shows
 * a no-location notice.
 */
package com.fenbenix.chevron.car.screens

import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.StoresStrategy

suspend fun MapScreen.storeLookup() {
    if (awaitLocationEnabled()) {
        // The property is read into a local so that smart casts hold for the null check and the
        // when branches.
        val location = this.location
        if (location != null) {
            val strategy = this.strategy
            when (strategy) {
                is StoresStrategy.NoStores -> {
                    showIssue(R.string.car_no_stations_issue)
                    setLoading(true)
                }
                is StoresStrategy.NoMobilePayStores -> {
                    // Without a nearby store that has mobile pay disabled, this falls back to the
                    // no-stations message.
                    showIssue(
                        if (strategy.mobilePayDisabledStoreNearby) {
                            R.string.car_no_mobile_pay_issue
                        } else {
                            R.string.car_no_stations_issue
                        }
                    )
                    setLoading(true)
                }
                is StoresStrategy.MobilePayStores -> {
                    showIssue(R.string.car_several_stations_nearby_issue)
                }
                is StoresStrategy.SingleMobilePayStore -> {
                    val store = strategy.store
                    openStore(store, location)
                }
            }
        } else {
            showNoLocation()
        }
    }
}
