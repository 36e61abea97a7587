/*
 * Checks in at a store for fuel-up, using the model's last used location or else the helper's last
 * location, and posts the transaction data, car washes and pump numbers as a check-in event. A
 * missing or empty pump list counts as failure. inProgress is cleared on every path: 500 ms later
 * on success, at once otherwise.
 */
package com.fenbenix.chevron.viewModel.home

import com.fenbenix.chevron.common.Store
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.model.fromApi
import com.fenbenix.chevron.model.parseCarWashesFromResponse
import com.fenbenix.common.utils.LocationHelper
import com.fenbenix.common.utils.getLatLng
import com.fenbenix.common.utils.postEvent

class CheckInTask(private val model: HomeActivityViewModel, private val store: Store) {

    suspend fun run() {
        var clearPosted = false
        try {
            val checkInResponse = model.storeApi.checkInStore(
                store.checkinLocationId, getLatLng(model.lastUsedLocation
                    ?: LocationHelper.lastLocation)
            )

            // Null pump entries are dropped; a null fuelPumps list yields null, which is treated
            // as failure below.
            val pumpNumbers =
                checkInResponse.fuelPumps?.filterNotNull()?.map { it.pumpNumber }?.toIntArray()
            if (pumpNumbers == null || pumpNumbers.isEmpty()) {
                model.somethingWentWrong()
                model.analyticsHelper.trackTapFuelup(true, null)
            } else {
                model.checkInFinishedMutable.postEvent(
                    HomeActivityViewModel.CheckInResult(
                        TransactionData(
                            store, fromApi(checkInResponse.transactionConfiguration)
                        ), checkInResponse.siteResources.parseCarWashesFromResponse(),
                        pumpNumbers
                    )
                )

                // The delayed clear keeps inProgress set briefly after the event is posted;
                // clearPosted stops the finally block from clearing it at once.
                model.handler.postDelayed({ model.inProgress.set(false) }, 500)
                clearPosted = true
                model.analyticsHelper.trackTapFuelup(true, store.checkinLocationId)

            }
        } catch (e: FenbenixException) {
            model.analyticsHelper.trackTapFuelup(true, null)
            model.nearestStores.clear()
            model.fuelUpOnLocationTaken = false
            model.handleNetworkError(e) {
                model.checkInStore(store)
            }
            // Unlike in the accept tasks, selectedStore is cleared only after handleNetworkError
            // has been called.
            model.selectedStore = null
        } finally {
            // Runs on success, an empty pump list and exceptions alike; on success inProgress is
            // left to the delayed clear posted above.
            if (!clearPosted) model.inProgress.set(false)
        }
    }
}
