/*
 * Turns a click on a reply-channel option into a call to the dialog, mapping the option's index to
 * a reply channel.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import android.view.View
import com.fenbenix.chevron.model.ReplyChannel

class ContactReplyClickListener(
    private val dialog: ContactReplyDialog,
    private val channelIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.onReplyChannelSelected(
            when(channelIndex) {
                0 -> ReplyChannel.EMAIL
                1 -> ReplyChannel.PHONE
                else -> ReplyChannel.NONE
            },
            v
        )
    }
}
