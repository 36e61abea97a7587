package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.common.CustomStyledDialog
import com.fenbenix.chevron.utils.user.UserDeletionStrategy
import com.fenbenix.core.utils.Event
import kotlinx.coroutines.flow.collect

class HomeActivityDeletionCollector(
    private val activity: HomeActivity,
    private val viewModel: HomeViewModel,
) {
    suspend fun collectDeletions() {
        // Each event is acted on at most once. Null or already handled events are ignored.
        viewModel.state.deletionEvents.collect { event: Event<UserDeletionStrategy>? ->
            event?.getContentIfNotHandled()?.let { deletionStrategy: UserDeletionStrategy ->
                when (deletionStrategy) {
                    // CALIFORNIA gets a styled dialog with the CCPA text. Every other strategy
                    // gets a plain alert.
                    UserDeletionStrategy.CALIFORNIA -> {
                        // The dialog gets the activity lifecycle and the account description from
                        // the view model.
                        with(
                            CustomStyledDialog(
                                activity,
                                activity.lifecycle,
                                activity.analyticsHelper(),
                                activity.viewModel.accountDescription(),
                            )
                        ) {
                            setTitle(R.string.ccpa_account_deletion_title)
                            setBody(R.string.ccpa_account_deletion_message)
                            setButtonAction(R.string.ok, null)
                            show()
                        }
                    }
                    else -> {
                        activity.showAlert(R.string.error_check_inbox_for_account_deletion)
                    }
                }
            }
        }
    }
}
