/*
 * Lets the user pick a RequestType from a ChooserFragment list and hands it back as a fragment
 * result under REQUEST_TYPE.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.feature.common.ChooserFragment

class ContactRequestTypeFragment : ChooserFragment<RequestType, ContactRequestTypeViewModel>() {
    override fun onItemChosen(item: RequestType) {
        setFragmentResult(
            REQUEST_TYPE,
            bundleOf(REQUEST_TYPE to item),
        )
        // The result is set before the pop, so the choice is already posted when this chooser
        // leaves the back stack.
        parentFragmentManager.popBackStack()
    }

    override fun createViewModel(): ContactRequestTypeViewModel =
        ViewModelProvider(this, viewModelFactory).get(ContactRequestTypeViewModel::class.java)

    companion object {
        const val REQUEST_TYPE = "REQUEST_TYPE"
    }
}
