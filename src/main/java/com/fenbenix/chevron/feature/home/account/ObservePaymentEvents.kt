package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.utils.AchHelper
import com.fenbenix.chevron.utils.braintree.BrainTreeHelper
import kotlinx.coroutines.launch

/**
 * Subscribes to BrainTree and ACH payment events to handle the result of payment method linking.
 *
 * This function sets up coroutines to collect events from the [BrainTreeHelper] and [AchHelper]
 * and exposes success or error states on the view.
 */
internal fun observePaymentEvents(
    scope: kotlinx.coroutines.CoroutineScope,
    activity: AddPaymentMethodActivity,
    viewModel: AddPaymentMethodViewModel
)
{
    // BrainTree Event Observer
    scope.launch {
        // Each stream is collected in its own coroutine because collect suspends, so neither
        // stream blocks the other. Both collectors stop when scope is cancelled.
        activity.brainTreeHelper.events.collect { brainTreeEvent ->
            val event = brainTreeEvent?.getContentIfNotHandled() ?: return@collect
            when (event) {
                // Success: Hand the new payment method to the activity.
                is BrainTreeHelper.BrainTreeEvent.PaymentLinked ->
                    activity.onPaymentMethodLinked(event.payMethod)

                // Error: Pass the error and its retry to the view model.
                is BrainTreeHelper.BrainTreeEvent.BrainTreeError ->
                    viewModel.handleError(event.exception, event.retry)

                // Canceled: Reset the loading state.
                is BrainTreeHelper.BrainTreeEvent.BrainTreeCanceled ->
                    viewModel.isLoading.value = false
            }
        }
    }

    // ACH Event Observer
    scope.launch {
        activity.achHelper.events.collect { achEvent ->
            val event = achEvent?.getContentIfNotHandled() ?: return@collect
            when (event) {
                // Success: Hand the new payment method to the activity.
                is AchHelper.AchEvent.AchLinked ->
                    activity.onPaymentMethodLinked(event.payMethod)

                // Error: Pass the error and its retry to the view model.
                is AchHelper.AchEvent.AchError ->
                    viewModel.handleError(event.exception, event.retry)

                // Canceled: Reset the loading state.
                is AchHelper.AchEvent.AchCanceled ->
                    viewModel.isLoading.value = false
            }
        }
    }
}
