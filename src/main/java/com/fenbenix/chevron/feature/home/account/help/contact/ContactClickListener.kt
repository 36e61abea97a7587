/*
 * Handles clicks on the contact screen by choosing one of four actions from a fixed integer code,
 * then recording the click through the base fragment's tracker.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import android.view.View
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronFragment

/**
 * The action code is set once at construction and picks the branch on every click.
 */
class ContactClickListener(val fragment: ContactFragment, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Only 0, 1 and 2 match exactly; any other value, negatives included, opens the reply
        // dialog.
        when (action) {
            0 -> {
                fragment.viewModel.postErrorRes(0, R.string.message_failed)
                // A null view throws here, after the branch's action has already run.
                BaseChevronFragment.trackClick(fragment, v!!)
            }
            1 -> {
                fragment.parentFragmentManager.popBackStack()
                BaseChevronFragment.trackClick(fragment, v!!)
            }
            2 -> {
                fragment.fenbenixActivity?.replaceFragment(ContactRequestTypeFragment(), R.id.container)
                BaseChevronFragment.trackClick(fragment, v!!)
            }
            else -> {
                val dialog = ContactReplyDialog()
                dialog.showWithClassTag(fragment.parentFragmentManager)
                BaseChevronFragment.trackClick(fragment, v!!)
            }
        }
    }
}
