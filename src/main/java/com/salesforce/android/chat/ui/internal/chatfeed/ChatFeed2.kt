/*
 * Failure handler for sending a chat message. It picks the message status from the error type,
 * then redraws that row.
 */
package com.salesforce.android.chat.ui.internal.chatfeed

import com.salesforce.android.chat.core.exception.EmptyChatMessageException
import com.salesforce.android.chat.ui.internal.chatfeed.model.SentMessage
import com.salesforce.android.service.common.utilities.control.Async

internal class ChatFeed2(private val feed: ChatFeed, private val sentMessage: SentMessage) : Async.ErrorHandler {

    override fun onError(throwable: Throwable) {
        // An empty-message error that carries attachments gives code 4. Every other error gives
        // code 2, including an empty message with no attachments.
        if (throwable is EmptyChatMessageException && throwable.attachments.isNotEmpty()) {
            sentMessage.status = 4
        } else {
            sentMessage.status = 2
        }
        feed.messageFeedAdapter.updateItem(sentMessage)
    }

}
