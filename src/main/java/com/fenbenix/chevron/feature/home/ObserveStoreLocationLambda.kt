/*
 * Opens navigation to a store's coordinates and logs a map-navigation event keyed by its check-in
 * location id.
 */
package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.model.Store

class ObserveStoreLocationLambda(
    private val activity: HomeActivity
) : (Store) -> Unit {
    override fun invoke(store: Store) {
        activity.openNavigation(store.latLng)
        activity.analyticsHelper.logEvent("map_navigation", mapOf("store_id" to store.checkinLocationId))
    }
}
