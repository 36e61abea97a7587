/*
 * Ties a PaymentMethodCollectBlock for the given view model to the activity's lifecycle; callers
 * launch run() from a coroutine.
 */
package com.fenbenix.chevron.feature.home.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/** Runs the payment method collection block each time [activity] reaches STARTED. */
internal class AddPaymentMethodStartedCollector(
    private val activity: AddPaymentMethodActivity,
    private val viewModel: AddPaymentMethodViewModel
) {

    suspend fun run() {
        // Suspends until the activity is destroyed, cancelling the block whenever the lifecycle
        // drops below STARTED.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, PaymentMethodCollectBlock(activity, viewModel))
    }
}
