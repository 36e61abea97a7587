/*
 * Requests a receipt with null first and the link as the second argument, and posts it as a
 * secondary action; a FenbenixException goes to handleError with a retry.
 */
package com.fenbenix.chevron.feature.misc

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.core.utils.Event

internal suspend fun fetchReceiptByReference(viewModel: DeepLinkViewModel, link: String) {
    try {
        viewModel.pumpApi.requestReceipt(null, link).let { receipt ->
            viewModel.secondaryActions.postValue(Event(receipt))
        }
    } catch (fenbenixException: FenbenixException) {
        viewModel.handleError(fenbenixException, FetchReceiptByReferenceRetry(viewModel, link))
    }
}
