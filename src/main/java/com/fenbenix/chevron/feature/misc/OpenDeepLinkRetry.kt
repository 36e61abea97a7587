/*
 * Retry callback that reruns openLinkByLabel for the link through launchInViewModelScope rather
 * than launchRequest.
 */
package com.fenbenix.chevron.feature.misc

internal class OpenDeepLinkRetry(
        private val viewModel: DeepLinkViewModel,
        private val link: String) : () -> Unit {
    override fun invoke() {
        viewModel.launchInViewModelScope { openLinkByLabel(viewModel, link) }
    }
}
