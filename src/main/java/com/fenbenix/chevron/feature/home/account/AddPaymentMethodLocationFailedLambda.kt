/*
 * Ends a waiting pay-method request when the location lookup fails, clearing pendingType and the
 * busy flag; only PROVIDER_FAILED also notifies the activity.
 */
package com.fenbenix.chevron.feature.home.account

import com.fenbenix.core.utils.LocationFailedReason

internal class AddPaymentMethodLocationFailedLambda(
    private val activity: AddPaymentMethodActivity
) : Function1<LocationFailedReason, Unit> {

    override fun invoke(locationFailedReason: LocationFailedReason) {
        val addPaymentMethodViewModel = this.activity.viewModel
        // With no pending type, late or duplicate failures are ignored and the busy state is left
        // as is.
        if (addPaymentMethodViewModel.pendingType != null) {
            addPaymentMethodViewModel.pendingType = null
            addPaymentMethodViewModel.isBusy.value = false
            if (locationFailedReason == LocationFailedReason.PROVIDER_FAILED) {
                activity.onLocationProviderFailed()
            }
        }
    }
}
