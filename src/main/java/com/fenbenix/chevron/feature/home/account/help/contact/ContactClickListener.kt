package com.fenbenix.chevron.feature.home.account.help.contact

import android.view.View
import com.fenbenix.chevron.R

/**
 * action picks the behaviour: 0 shows the failure message, 1 goes back, 2 opens request type
 * selection, and any other value shows the reply dialog.
 */
class ContactClickListener(val fragment: ContactFragment, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                (fragment.viewModel as ContactViewModel).showMessage(R.string.message_failed)
                fragment.trackClick(v!!)
            }
            1 -> {
                fragment.parentFragmentManager.popBackStack()
                fragment.trackClick(v!!)
            }
            2 -> {
                fragment.replaceFragment(ContactRequestTypeFragment())
                fragment.trackClick(v!!)
            }
            else -> {
                val dialog = ContactReplyDialog()
                dialog.showWithClassTag(fragment.parentFragmentManager)
                fragment.trackClick(v!!)
            }
        }
    }
}
