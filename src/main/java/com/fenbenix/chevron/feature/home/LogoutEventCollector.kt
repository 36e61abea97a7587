/*
 * Collects logout events and reacts once per event. The CALIFORNIA deletion strategy gets a styled
 * dialog with an OK button, and every other strategy gets a check-mark success dialog.
 */
package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.common.CustomStyledDialog
import com.fenbenix.chevron.utils.user.UserDeletionStrategy

internal suspend fun HomeActivity.collectLogoutEvents(viewModel: HomeViewModel) {
    viewModel.flows.logout.collect { event ->
        event?.contentIfNotHandled?.let { strategy ->
            if (strategy == UserDeletionStrategy.CALIFORNIA) {
                // The screen title is read from the activity's own viewModel property, not from
                // the function parameter, because of the labelled receiver.
                CustomStyledDialog(
                    this,
                    lifecycle,
                    analyticsHelper,
                    this@collectLogoutEvents.viewModel.screenTitle
                ).apply {
                    setTitle(2131886203)
                    setBody(R.string.au_logout_description)
                    setButtonAction(R.string.btn_ok, null)
                }.show()
            } else {
                showCheckMarkDialogForArgs(R.string.logged_out_success_msg_place)
            }
        }
    }
}
