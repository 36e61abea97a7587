/*
 * Wraps account deletion as a no-argument callback that starts deletion and logs an analytics
 * event.
 */
package com.fenbenix.chevron.feature.home.account

import kotlinx.coroutines.launch

class DeleteAccountSubmitAction(private val viewModel: DeleteAccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.apply {
            localUserHelper.appScope.launch {
                deleteAccount()
            }
            // Logged right after launching, before deletion finishes and even if it fails.
            localUserHelper.analyticsHelper.trackEvent("delete_account_submit", mapOf(
                "delete_account_submitted" to 1
            ))
        }
    }
}
