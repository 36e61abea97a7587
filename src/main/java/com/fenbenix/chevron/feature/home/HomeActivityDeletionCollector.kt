package com.fenbenix.chevron.feature.home

import androidx.lifecycle.flowWithLifecycle
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.common.CustomStyledDialog
import com.fenbenix.chevron.utils.user.UserDeletionStrategy
import com.fenbenix.core.utils.Event

class HomeActivityDeletionCollector(
    private val activity: HomeActivity,
    private val viewModel: HomeViewModel,
) {
    suspend fun collectDeletions() {
        // Each event is acted on at most once, by the Home that is on screen (the one the deleting
        // screen returned to). Null or already handled events are ignored.
        viewModel.localUserHelper.deletionEventStateFlow.flowWithLifecycle(activity.lifecycle).collect { event: Event<UserDeletionStrategy>? ->
            event?.getContentIfNotHandled()?.let { deletionStrategy: UserDeletionStrategy ->
                when (deletionStrategy) {
                    // CALIFORNIA gets a styled dialog with the CCPA text. Every other strategy
                    // gets a plain alert.
                    UserDeletionStrategy.CALIFORNIA -> {
                        // The dialog gets the activity lifecycle and the screen name from the
                        // view model.
                        with(
                            CustomStyledDialog(
                                activity,
                                activity.lifecycle,
                                activity.analyticsHelper,
                                viewModel.screenTitle(),
                            )
                        ) {
                            setTitle(R.string.ccpa_account_deletion_title)
                            setBody(R.string.ccpa_account_deletion_message)
                            setButtonAction(R.string.ok, null)
                            show()
                        }
                    }
                    else -> {
                        activity.createBasicAlert(null).run {
                            setMessage(activity.getString(R.string.error_check_inbox_for_account_deletion))
                            setPositiveButton(R.string.ok)
                            show()
                        }
                    }
                }
            }
        }
    }
}
