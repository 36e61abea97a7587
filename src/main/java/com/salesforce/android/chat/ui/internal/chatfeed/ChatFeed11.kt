/*
 * Failure handler for a sent message. Any error sets that message's status in the feed to code 2
 * through ChatFeed.updateSentMessageStatus.
 */
package com.salesforce.android.chat.ui.internal.chatfeed

import com.salesforce.android.chat.ui.internal.chatfeed.model.SentMessage
import com.salesforce.android.service.common.utilities.control.Async

internal class ChatFeed11(private val feed: ChatFeed, private val message: SentMessage) : Async.ErrorHandler {

    override fun onError(throwable: Throwable) {
        ChatFeed.updateSentMessageStatus(feed, message, 2)
    }
}
