/*
 * Collects the view model's error events, acts on each one only once, and shows the errors not
 * marked hidden along with a support message.
 */
package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.R
import kotlinx.coroutines.flow.collect

class HomeActivityErrorCollector(private val viewModel: HomeViewModel) {
    suspend fun collectErrors() {
        viewModel.state.errorEvents.collect { event ->
            event?.getContentIfNotHandled()?.let { error ->
                viewModel.isRefreshing.value = false
                if (!error.hidden) {
                    viewModel.showError(error, R.string.error_occurred_with_intercom_support)
                }
            }
        }
    }
}
