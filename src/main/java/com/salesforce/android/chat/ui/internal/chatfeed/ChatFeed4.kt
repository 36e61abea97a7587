/*
 * Result handler that copies a send receipt onto the sent message. The status becomes code 3 when
 * delivered and code 1 otherwise.
 */
package com.salesforce.android.chat.ui.internal.chatfeed

import com.salesforce.android.chat.core.model.ChatSentMessageReceipt
import com.salesforce.android.chat.ui.internal.chatfeed.model.SentMessage
import com.salesforce.android.service.common.utilities.control.Async

internal class ChatFeed4(private val message: SentMessage) : Async.ResultHandler<ChatSentMessageReceipt> {

    override fun onResult(async: Async<*>, r: ChatSentMessageReceipt) {
        if (r.isDelivered) {
            message.status = 3
        } else {
            message.status = 1
        }
        // The receipt's message id replaces the message text, and the feed is not redrawn here.
        message.text = r.messageId
    }
}
