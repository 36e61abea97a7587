/*
 * Resumes a waiting pay-method request once a location arrives by posting the pending type as an
 * Event on the ACH event LiveData.
 */
package com.fenbenix.chevron.feature.home.account

import android.location.Location
import com.fenbenix.core.utils.Event

internal class AddPaymentMethodLocationTakenLambda(
    private val activity: AddPaymentMethodActivity
) : Function1<Location, Unit> {

    override fun invoke(location: Location) {
        val addPaymentMethodViewModel = activity.viewModel
        val payMethodType = addPaymentMethodViewModel.pendingType
        if (payMethodType != null) {
            // Clearing pendingType before posting turns a second location fix into a no-op, so the
            // event fires once per request.
            addPaymentMethodViewModel.pendingType = null
            // postValue lets this run off the main thread; observers receive the event later, on
            // the main thread.
            addPaymentMethodViewModel.mutableAchEvent.postValue(Event(payMethodType))
        }
    }
}
