/*
 * Retry callback that reruns fetchReceiptByReference for the same link through the view model's
 * launchRequest.
 */
package com.fenbenix.chevron.feature.misc

internal class FetchReceiptByReferenceRetry(
        private val viewModel: DeepLinkViewModel,
        private val link: String) : () -> Unit {
    override fun invoke() {
        viewModel.launchRequest { fetchReceiptByReference(viewModel, link) }
    }
}
