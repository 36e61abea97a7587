/*
 * Reloads the map's store list near a position, capped by the car host's content limit, then
 * recomputes the store strategy from the check-in radius. Backend errors go to handleError.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.constraints.ConstraintManager
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.detectStoresStrategy
import com.fenbenix.core.utils.LatLng

internal suspend fun MapScreen.refreshStores(latLng: LatLng) {
    try {
        // Host limit for content type 2, capped at 50: a limit of 100 requests 50 stores, a limit
        // of 20 requests 20.
        val maxCount = (carContext.getCarService(ConstraintManager::class.java)
            .getContentLimit(2))
            .coerceAtMost(50)
        val stores = chevronContext.backend.storesApi.stores(latLng, count = maxCount)
        // Clear and refill run under the list's lock, so code locking it sees either old or new
        // contents.
        synchronized(this.stores) {
            this.stores.clear()
            this.stores.addAll(stores)
        }
        // Search radius converted from meters to miles
        val storesStrategy = detectStoresStrategy(stores, preferencesHelper.checkInRadius / 1609.344)
        this.storesStrategy = storesStrategy
    } catch (e: FenbenixException) {
        handleError(e)
    } finally {
        // Runs on success and failure alike.
        setDirty(false)
    }
}
