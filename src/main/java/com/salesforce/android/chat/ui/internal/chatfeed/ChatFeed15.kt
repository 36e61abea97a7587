/*
 * Failure handler for a menu selection. It re-enables the menu, sets the sent message's status to
 * code 2, and redraws the menu row.
 */
package com.salesforce.android.chat.ui.internal.chatfeed

import com.salesforce.android.chat.core.exception.SessionDoesNotExistException
import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatMenuMessage
import com.salesforce.android.chat.ui.internal.chatfeed.model.SentMessage
import com.salesforce.android.service.common.utilities.control.Async

import java.io.IOException

internal class ChatFeed15(private val feed: ChatFeed, private val menuMessage: ChatMenuMessage, private val message: SentMessage) : Async.ErrorHandler {

    override fun onError(throwable: Throwable) {
        // IOException and SessionDoesNotExistException are skipped, so the menu stays as it was
        // and the message status is left unchanged.
        if (throwable !is IOException && throwable !is SessionDoesNotExistException) {
            menuMessage.enabled = true
            ChatFeed.updateSentMessageStatus(feed, message, 2)
            feed.messageFeedAdapter.updateItem(menuMessage)
        }
    }
}
