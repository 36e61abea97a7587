/*
 * Applies each Braintree event from a flow to the screen. Null emissions are skipped, as is any
 * event whose content getContentIfNotHandled does not return. A linked method goes to the activity
 * and an error with its retry goes to the view model.
 */
package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.utils.braintree.BrainTreeHelper
import com.fenbenix.core.utils.Event
import kotlinx.coroutines.flow.FlowCollector

internal class BrainTreeEventCollector(
    private val activity: AddPaymentMethodActivity,
    private val viewModel: AddPaymentMethodViewModel,
) : FlowCollector<Event<BrainTreeHelper.BrainTreeEvent>?> {

    override suspend fun emit(value: Event<BrainTreeHelper.BrainTreeEvent>?) {
        value?.getContentIfNotHandled()?.let {
            when (it) {
                is BrainTreeHelper.BrainTreeEvent.PaymentLinked -> {
                    activity.onPaymentMethodLinked(it.payMethod)
                }
                is BrainTreeHelper.BrainTreeEvent.BrainTreeError -> {
                    viewModel.handleError(it.exception, it.retry)
                }
                is BrainTreeHelper.BrainTreeEvent.BrainTreeCanceled -> {
                    // A cancel reports no error and only hides the progress indicator.
                    viewModel.isBusy.value = false
                }
            }
        }
    }
}
