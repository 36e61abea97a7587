/*
 * Collects error events and handles each event's content once, by clearing loading and showing a
 * titled error dialog unless the error is hidden.
 */
package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.R

internal suspend fun HomeActivity.collectErrorEvents(viewModel: HomeViewModel) {
    viewModel.flows.errors.collect { errorEvent ->
        errorEvent?.contentIfNotHandled?.let {
            // Loading is reset even for hidden errors.
            viewModel.isLoading.value = false
            if (!it.hidden) {
                viewModel.showError(it, R.string.error_dialog_title)
            }
        }
    }
}
