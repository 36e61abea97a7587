/*
 * Completion handler that only redraws the given sent message's row in the feed adapter, without
 * changing its status.
 */
package com.salesforce.android.chat.ui.internal.chatfeed

import com.salesforce.android.chat.ui.internal.chatfeed.model.SentMessage
import com.salesforce.android.service.common.utilities.control.Async

internal class ChatFeed3(private val feed: ChatFeed, private val message: SentMessage) : Async.CompletionHandler {

    override fun onComplete() {
        feed.messageFeedAdapter.updateItem(message)
    }
}
