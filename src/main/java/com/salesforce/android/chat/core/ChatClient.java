/*
 * Client-side contract for a running chat session: sending text, picking menu items or buttons,
 * reading the session state, disconnecting, and setting typing status or visitor name. Actions
 * return Async or BasicAsync handles, so callers attach result or error handlers instead of
 * waiting for a return value.
 */
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.internal.client.InternalChatClient;
import com.salesforce.android.chat.core.model.ChatFooterMenu;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.chat.core.model.ChatWindowButtonMenu;
import com.salesforce.android.chat.core.model.ChatWindowMenu;
import com.salesforce.android.chat.ui.internal.filetransfer.FileTransferManager;
import com.salesforce.android.chat.ui.internal.messaging.MessageReceiver;
import com.salesforce.android.chat.ui.internal.state.StateTracker;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

public interface ChatClient {

    Async sendMessage(String message);

    Async selectWindowMenuItem(ChatWindowMenu.MenuItem menuItem);

    Async selectFooterMenuItem(ChatFooterMenu.MenuItem menuItem);

    Async selectWindowButton(ChatWindowButtonMenu.Button button);

    ChatSessionState getSessionState();

    void disconnect();

    BasicAsync setTypingIndicator(boolean isTyping);

    BasicAsync setVisitorName(String name);

    /**
     * The with methods return an InternalChatClient, so the file transfer, message receiving and
     * state tracking collaborators can be attached one after another in a chain.
     */
    InternalChatClient withFileTransfer(final FileTransferManager fileTransfer);

    InternalChatClient withMessageReceiver(final MessageReceiver messageReceiver);

    InternalChatClient withStateTracker(final StateTracker stateTracker);

    InternalChatClient withStateTrackerListener(final StateTracker stateTracker);

}
