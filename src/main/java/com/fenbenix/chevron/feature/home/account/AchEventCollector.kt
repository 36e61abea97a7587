/*
 * Applies each ACH event from a flow to the screen, mirroring the Braintree collector. Null
 * emissions are skipped, as is any event whose content getContentIfNotHandled does not return.
 */
package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.utils.AchHelper
import com.fenbenix.core.utils.Event
import kotlinx.coroutines.flow.FlowCollector

internal class AchEventCollector(
    private val activity: AddPaymentMethodActivity,
    private val viewModel: AddPaymentMethodViewModel,
) : FlowCollector<Event<AchHelper.AchEvent>?> {

    override suspend fun emit(value: Event<AchHelper.AchEvent>?) {
        value?.getContentIfNotHandled()?.let {
            when (it) {
                is AchHelper.AchEvent.AchLinked -> {
                    activity.onPaymentMethodLinked(it.payMethod)
                }
                is AchHelper.AchEvent.AchError -> {
                    viewModel.handleError(it.exception, it.retry)
                }
                is AchHelper.AchEvent.AchCanceled -> {
                    // A cancel only clears the progress flag, so no error is shown.
                    viewModel.isBusy.value = false
                }
            }
        }
    }
}
