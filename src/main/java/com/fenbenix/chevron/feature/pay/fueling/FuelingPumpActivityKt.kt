package com.fenbenix.chevron.feature.pay.fueling

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.fenbenix.chevron.service.BaseTransactionPollingService

/**
 * This function observes the current [BaseTransactionPollingService.transactionFlow] while the fragment is started
 * and sets the provided [binding] variable to the value emitted from the flow.
 *
 * @param binding View data binding to set the variable of.
 */
internal suspend fun FuelingPageFragment.observeTransactions(binding: ViewDataBinding) {
    // Suspends until the lifecycle is destroyed. Collection stops below STARTED and restarts with
    // a new collector each time STARTED is reached again.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        BaseTransactionPollingService.transactionFlow
            .collect(BindingVariableCollector(binding))
    }
}
