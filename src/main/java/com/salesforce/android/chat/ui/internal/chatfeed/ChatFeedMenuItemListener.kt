package com.salesforce.android.chat.ui.internal.chatfeed

import com.salesforce.android.chat.core.exception.SessionDoesNotExistException
import com.salesforce.android.chat.core.model.ChatWindowMenu
import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatMenuMessage
import com.salesforce.android.chat.ui.internal.chatfeed.model.SentMessage
import com.salesforce.android.service.common.utilities.control.BasicAsync
import java.util.Date

/**
 * Removes the selected menu from the feed, adds the selection as a sent message
 * and sends the selected menu item to the server.
 */
internal class ChatFeedMenuItemListener(private val feed: ChatFeed)
    : ChatMenuMessage.OnMenuItemSelectedListener {
    override fun onMenuItemSelected(message: ChatMenuMessage, item: ChatWindowMenu.MenuItem) {
        // The menu message leaves the feed before the session check, so without session info the
        // selection is dropped and no sent message appears.
        feed.feedAdapter.removeMessage(message)
        val sessionInfo = feed.sessionInfo

        if (sessionInfo != null) {
            val sentMessage = SentMessage(sessionInfo.sessionId, item.label, Date())
            feed.feedAdapter.addMessage(sentMessage)

            val sender = feed.messageSender
            val chatClient = sender.chatClient
            // Without a chat client the selection fails right away
            val async = if (chatClient == null) {
                BasicAsync.error(SessionDoesNotExistException())
            } else {
                // The chat event listener hears of the selection only when a chat client exists.
                sender.chatEventListener?.onMenuItemSelected(item)
                chatClient.sendMenuSelection(item)
            }
            (async as BasicAsync<*>)
                .apply {
                    addSuccessListener(ChatFeedMessageSendCallback(feed, sentMessage))
                    // Both callbacks get the same sent message; the failure callback also receives
                    // the original menu message.
                    addFailureListener(ChatFeedSendFailedCallback(feed, message, sentMessage))
                }
        }
    }
}
