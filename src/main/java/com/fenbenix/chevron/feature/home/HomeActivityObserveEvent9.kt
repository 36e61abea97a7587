/*
 * For an emitted store, moves the map to the store's position and logs a check-in for its check-in
 * location.
 */
package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.model.Store

class HomeActivityObserveEvent9(private val activity: HomeActivity) : (Store) -> Unit {
    override fun invoke(store: Store) {
        activity.moveMapTo(store.latLng)

        activity.analyticsHelper().logStoreCheckin(
            store.checkinLocationId, null
        )
    }
}
