/*
 * Bottom sheet asking how the user wants to be answered. Each of its three buttons calls
 * onReplyChannelSelected with a ReplyChannel. That method posts the channel as a fragment result
 * under REPLY_CHANNEL, closes the sheet and logs a button click. ContactReplyResultListener reads
 * that result.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.FrgContactReplyDialogBinding
import com.fenbenix.chevron.feature.base.BaseChevronBottomDialogFragment
import com.fenbenix.chevron.model.ReplyChannel
import com.fenbenix.core.utils.CoreAnalytics

class ContactReplyDialog : BaseChevronBottomDialogFragment<ContactReplyViewModel>() {
    fun onReplyChannelSelected(replyChannel: ReplyChannel, view: View) {
        // The enum goes into the bundle as a Serializable, which is how the listener reads it back
        // below API 33.
        setFragmentResult(
            REPLY_CHANNEL,
            bundleOf(REPLY_CHANNEL to replyChannel)
        )
        dismiss()
        logClick(view, CoreAnalytics.ClickType.BUTTON)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = DataBindingUtil.inflate<FrgContactReplyDialogBinding>(
        inflater,
        R.layout.frg_contact_reply_dialog,
        null,
        false,
    ).apply {
        // NONE is neither EMAIL nor PHONE, so the listener submits it directly without asking for
        // contact details.
        socialChatComingSoon.setOnClickListener { onReplyChannelSelected(ReplyChannel.NONE, it) }
        byEmailButton.setOnClickListener { onReplyChannelSelected(ReplyChannel.EMAIL, it) }
        byCallButton.setOnClickListener { onReplyChannelSelected(ReplyChannel.PHONE, it) }
    }.root

    override fun createViewModel(): ContactReplyViewModel =
        ViewModelProvider(this, viewModelFactory).get(ContactReplyViewModel::class.java)

    companion object {
        // Used both as the result key and as the bundle key for the chosen channel.
        const val REPLY_CHANNEL = "REPLY_CHANNEL"
    }
}
