/*
 * Retry callback that reruns the gift card check for the same link through launchRequest.
 */
package com.fenbenix.chevron.feature.misc

internal class CheckGiftCardRetry(
        private val viewModel: DeepLinkViewModel,
        private val link: String) : () -> Unit {
    override fun invoke() {
        viewModel.launchRequest { checkGiftCardPayMethod(viewModel, link) }
    }
}
