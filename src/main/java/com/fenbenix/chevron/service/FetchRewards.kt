package com.fenbenix.chevron.service

import com.fenbenix.chevron.data.OffersHolder
import com.fenbenix.utils.NonFatalLogger
import java.util.concurrent.CancellationException

/** Clear cached offers and refresh the user's reward data; report errors non-fatally. */
suspend fun BaseTransactionPollingService.fetchRewards() {
    try {
        OffersHolder.clear()
        rewardsApi.getUserRewardData()
    } catch (e: Throwable) {
        // Cancellation must propagate so the coroutine actually stops.
        if (e is CancellationException) {
            throw e
        }
        // With no logger set, the error is dropped.
        NonFatalLogger.logger?.invoke(e)
    }
}
