/*
 * Turns a tap on a reply-channel option into a ReplyChannel value and passes it, with the tapped
 * view, to the owning ContactReplyDialog.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import android.view.View
import com.fenbenix.chevron.model.ReplyChannel

/**
 * The index is fixed when the listener is built.
 */
class ContactReplyChannelClickListener(
        val replyDialog: ContactReplyDialog,
        val channelIndex: Int
) :
        View.OnClickListener {
    // 0 selects e-mail, 1 selects phone, anything else selects no reply channel
    override fun onClick(view: View) {
        if (channelIndex == 0) {
            replyDialog.onReplyChannelSelected(ReplyChannel.EMAIL, view)
        } else if (channelIndex == 1) {
            replyDialog.onReplyChannelSelected(ReplyChannel.PHONE, view)
        } else {
            // Any other index, such as 2 or -1, ends up here.
            replyDialog.onReplyChannelSelected(ReplyChannel.NONE, view)
        }
    }
}
