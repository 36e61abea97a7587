/*
 * Checks the user in at a store through the store API and turns the response into a check-in
 * result event, a not-at-station event or a cleared store state. The location sent is the view
 * model's last location, or the helper's last known location when that is null. On
 * FenbenixException the stores, pending pay origin and selection are cleared, and the handler
 * receives a retry that calls checkInStore with the same arguments.
 */
package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.AppType
import com.fenbenix.chevron.model.CheckInResult
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.model.fromApi
import com.fenbenix.chevron.model.parseCarWashesFromResponse
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.toLatLng

internal suspend fun HomeViewModel.performCheckIn(
    store: Store,
    payOrigin: PayOrigin,
) {
    // The finally block runs on success, on both early returns and on FenbenixException, so loading
    // ends and checkInDone is posted on every path.
    try {
        val checkinResponse = storeApi.checkInStore(
            store.checkinLocationId,
            lastLocation ?: LocationHelper.lastKnownLocation.toLatLng(),
        )
        // Null pump entries are dropped here, so their numbers never reach availablePumps or the
        // empty-pump check.
        val pumps = checkinResponse.fuelPumps.filterNotNull()

        val transactionConfiguration = checkinResponse.transactionConfiguration.fromApi()
        val pumpIds = pumps.map { pump -> pump.pumpNumber }

        // Pay-at-pump with no pumps ends the check-in after clearing store state, and no result
        // event is posted.
        if (payOrigin == PayOrigin.PAY_AT_PUMP && pumpIds.isEmpty()) {
            clearStoreState()
            return
        } else if (payOrigin == PayOrigin.PAY_INSIDE && !transactionConfiguration.isPayInsideAllowed) {
            // Suggests the first other store that offers pay inside; when none exists the event
            // carries null.
            val altStore = stores.firstOrNull { it.hasPayInside && it != selectedStore }
            val event = NotAtStationData.MobilePayUnavailable(altStore, payOrigin)
            _notAtStationEvents.postValue(Event(event))
            // As on success, the selection is only reset when the user has more than one store to
            // choose from.
            if (stores.size > 1) selectedStore = null
            return
        }

        val transactionData = TransactionData(
            store = store,
            config = transactionConfiguration,
            payOrigin = payOrigin,
            appType = AppType.MOBILE,
        )
        val carWashes = parseCarWashesFromResponse(checkinResponse.additionalFuelingServices)
        _checkInResultEvents.postValue(
            Event(
                CheckInResult(
                    data = transactionData,
                    carWashes = carWashes,
                    availablePumps = pumpIds,
                ),
            ),
        )

        // Clear the selection when more than one store can be selected
        if (stores.size > 1) selectedStore = null
    } catch (e: FenbenixException) {
        stores.clear()
        pendingPayOrigin = null
        // The lambda lets the handler repeat the whole check-in for the same store and pay origin.
        handleFenbenixException(e) { checkInStore(store, payOrigin) }
        selectedStore = null
    } finally {
        isBusy.value = false
        checkInLoading.value = true
    }
}
