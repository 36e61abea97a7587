/*
 * Launches two coroutines in the receiver scope, so Braintree and ACH events are collected
 * concurrently, and both stop when that scope is cancelled.
 */
package com.fenbenix.chevron.feature.home.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeAddPaymentMethodEvents(
    activity: AddPaymentMethodActivity,
    viewModel: AddPaymentMethodViewModel,
) {
    launch {
        activity.brainTreeHelper.events.collect(BrainTreeEventCollector(activity, viewModel))
    }
    launch {
        activity.achHelper.events.collect(AchEventCollector(activity, viewModel))
    }
}
