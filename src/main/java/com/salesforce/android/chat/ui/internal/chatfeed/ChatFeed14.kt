/*
 * Completion handler for a sent message. It sets the message's status to code 1, then refreshes
 * the feed so the change shows.
 */
package com.salesforce.android.chat.ui.internal.chatfeed

import com.salesforce.android.chat.ui.internal.chatfeed.model.SentMessage
import com.salesforce.android.service.common.utilities.control.Async

internal class ChatFeed14(private val feed: ChatFeed, private val message: SentMessage) : Async.CompletionHandler {

    override fun onComplete() {
        ChatFeed.updateSentMessageStatus(feed, message, 1)
        feed.refreshFeed()
    }
}
