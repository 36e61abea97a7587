/*
 * Retry callback that reruns fetchReceiptByLink for the same link through launchRequest.
 */
package com.fenbenix.chevron.feature.misc

internal class FetchReceiptByLinkRetry(
    private val viewModel: DeepLinkViewModel,
    private val link: String) : () -> Unit {
    override fun invoke() {
        viewModel.launchRequest { fetchReceiptByLink(viewModel, link) }
    }
}
