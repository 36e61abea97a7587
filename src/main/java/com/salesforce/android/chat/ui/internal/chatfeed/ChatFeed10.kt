/*
 * Handles a tap on a chat button menu. The chosen label appears in the feed as a sent message and
 * the menu is removed. The selection then goes to the message sender's chat client. Completion and
 * failure handlers each update the status of that sent message.
 */
package com.salesforce.android.chat.ui.internal.chatfeed

import com.salesforce.android.chat.core.exception.SessionDoesNotExistException
import com.salesforce.android.chat.core.model.ChatWindowButtonMenu
import com.salesforce.android.chat.ui.ChatEventListener
import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatButtonMenuMessage
import com.salesforce.android.chat.ui.internal.chatfeed.model.SentMessage
import com.salesforce.android.chat.ui.internal.messaging.MessageSender
import com.salesforce.android.service.common.utilities.control.Async
import com.salesforce.android.service.common.utilities.control.BasicAsync

import java.util.Date

internal class ChatFeed10(private val feed: ChatFeed, private val menuMessage: ChatButtonMenuMessage) : ChatButtonMenuMessage.OnChatButtonSelectedListener {

    override fun onButtonSelected(button: ChatWindowButtonMenu.Button) {
        // Without session info, nothing is shown or sent.
        val sessionInfo = feed.sessionInfo ?: return
        val messageId = sessionInfo.sessionId
        // The session id serves as the message id, and the button label serves as its text.
        val sentButtonMessage = SentMessage(messageId, button.label, Date())
        feed.messageFeedAdapter.apply {
            addItem(sentButtonMessage)
            remove(menuMessage)
        }
        feed.notifyFeedChanged()

        // Without a chat client there is no session to send the selection to
        val sender: MessageSender = feed.messageSender
        val selectAsync: Async<*> = if (sender.chatClient == null) {
            BasicAsync.immediateError(SessionDoesNotExistException())
        } else {
            val listener: ChatEventListener? = sender.chatEventListener
            // The event listener hears of the click only when a client exists, and before the
            // selection is sent.
            listener?.onMenuButtonClicked(button)
            sender.chatClient.selectButton(button)
        }
        val basicAsync = selectAsync as BasicAsync<*>
        // Both handlers get the same SentMessage, so either outcome updates the row that was just
        // added.
        basicAsync.onCompletion(ChatFeed12(feed, sentButtonMessage))
        basicAsync.onFailure(ChatFeed11(feed, sentButtonMessage))
    }
}
