/*
 * Reloads the wallet receipts each time a fueling finishes with a receipt, by collecting the
 * shared transaction polling state while the activity is at least started. It must run in a
 * coroutine, which stays suspended while collecting.
 */
package com.fenbenix.chevron.feature.home

import androidx.lifecycle.flowWithLifecycle
import com.fenbenix.chevron.service.BaseTransactionPollingService
import com.fenbenix.chevron.service.PollingState

internal class HomeActivityInit17(private val activity: HomeActivity) : suspend () -> Unit {

    override suspend fun invoke() {
        BaseTransactionPollingService.pollingStateFlow
            .flowWithLifecycle(activity.lifecycle)
            .collect { pollingState ->
                // Reload wallet receipts once a fueling finishes with a receipt
                if (pollingState is PollingState.FuelingFinished && pollingState.receipt != null) {
                    with(activity.viewModel as HomeViewModel) {
                        getWalletReceipts()
                    }
                }
            }
    }
}
