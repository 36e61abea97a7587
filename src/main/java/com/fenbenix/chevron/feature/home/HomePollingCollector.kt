/*
 * Reloads wallet receipts in response to a payment polling update once fueling has finished with a
 * receipt.
 */
package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.service.PollingState

import kotlinx.coroutines.flow.FlowCollector

class HomePollingCollector(private val activity: HomeActivity) : FlowCollector<PollingState> {
    override suspend fun emit(value: PollingState) {
        // Other polling states are ignored, and so is a finished fueling that has no receipt.
        if (value is PollingState.FuelingFinished && value.receipt != null) {
            val viewModel = activity.viewModel
            viewModel.getWalletReceipts()
        }
    }
}
