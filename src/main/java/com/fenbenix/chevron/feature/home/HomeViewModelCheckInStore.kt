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
import com.fenbenix.core.utils.defaultLatLng

private suspend fun HomeViewModel.checkInStore(
    store: Store,
    payOrigin: PayOrigin,
) {
    // The finally block runs on success, on both early returns and on FenbenixException, so loading
    // ends and checkInDone is posted on every path.
    try {
        val checkinResponse = storeApi.checkInStore(
            store.checkinLocationId,
            lastLocation ?: LocationHelper.defaultLocation.defaultLatLng(),
        )
        val pumps = checkinResponse.pumps.filterNotNull()

        val transactionConfiguration = fromApi(checkinResponse.transactionConfiguration)
        val pumpIds = pumps.map { pump -> pump.id }

        // A pay-at-pump check-in needs at least one pump, so with none it is cleared and no result
        // is posted.
        if (payOrigin == PayOrigin.PAY_AT_PUMP && pumpIds.isEmpty()) {
            clearCheckIn()
            return
        } else if (payOrigin == PayOrigin.PAY_INSIDE && !transactionConfiguration.isPayInsideAllowed() == true) {
            // Suggests a store other than the selected one that offers pay inside; null when there
            // is none.
            val altStore = stores.firstOrNull { it.hasPayInside && it != selectedStore }
            val event = NotAtStationData.MobilePayUnavailable(altStore, payOrigin)
            unavailableEvent.postValue(Event(event))
            if (selectableStores.size > 1) selectedStore = null
            return
        }

        val transactionData = TransactionData(
            store = store,
            transactionConfiguration = transactionConfiguration,
            payInsideConfig = checkinResponse.transactionConfiguration.options.payInsideConfig.fromApi(),
            payOrigin = payOrigin,
            appType = AppType.MOBILE,
        )
        val carWashes = parseCarWashesFromResponse(checkinResponse.carWashResponse)
        checkInResult.postValue(
            Event(
                CheckInResult(
                    transactionData = transactionData,
                    carWashes = carWashes,
                    pumpIds = pumpIds,
                ),
            ),
        )

        // Clear the selection when more than one store can be selected
        if (selectableStores.size > 1) selectedStore = null
    } catch (e: FenbenixException) {
        selectableStores.clear()
        pendingPayOrigin = null
        // The retry repeats the check-in with the same store and pay origin.
        handleError(e) { launchWork { checkInStore(store, payOrigin) } }
        selectedStore = null
    } finally {
        loading.value = false
        checkInDone.postValue(true)
    }
}
