/*
 * Requests a receipt with the link as the first argument and null as the second, and posts it as a
 * secondary action; a FenbenixException goes to handleError with a retry.
 */
package com.fenbenix.chevron.feature.misc

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.core.utils.Event

internal suspend fun fetchReceiptByLink(viewModel: DeepLinkViewModel, link: String) {
    try {
        viewModel.pumpApi.requestReceipt(link, null).let { receipt ->
            viewModel.secondaryActions.postValue(Event(receipt))
        }
    } catch (fenbenixException: FenbenixException) {
        viewModel.handleError(fenbenixException, FetchReceiptByLinkRetry(viewModel, link))
    }
}
