/*
 * Stand-in for the chat SDK's InternalChatClient: the app's handle on a chat session run by the
 * chat service. No session ever reaches an agent here, so the requests that need one fail.
 */
package com.salesforce.android.chat.core.internal.client;

import com.salesforce.android.chat.core.ChatClient;
import com.salesforce.android.chat.core.exception.SessionDoesNotExistException;
import com.salesforce.android.chat.core.internal.service.ChatServiceConnection;
import com.salesforce.android.chat.core.internal.service.ChatServiceController;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatFooterMenu;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.chat.core.model.ChatWindowButtonMenu;
import com.salesforce.android.chat.core.model.ChatWindowMenu;
import com.salesforce.android.chat.ui.internal.filetransfer.FileTransferManager;
import com.salesforce.android.chat.ui.internal.messaging.MessageReceiver;
import com.salesforce.android.chat.ui.internal.state.StateTracker;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

public class InternalChatClient implements ChatClient {
    public final ChatServiceConnection serviceConnection;
    public final ChatServiceController serviceController;
    public final ChatClientListenerNotifier listenerNotifier;

    public InternalChatClient(ChatServiceConnection serviceConnection, ChatServiceController serviceController,
                              ChatClientListenerNotifier listenerNotifier) {
        this.serviceConnection = serviceConnection;
        this.serviceController = serviceController;
        this.listenerNotifier = listenerNotifier;
        serviceController.clientListenerNotifier = listenerNotifier;
        serviceController.serviceConnection = serviceConnection;
    }

    public static class Builder {
        public ChatClientListenerNotifier listenerNotifier;
    }

    private static <T> BasicAsync<T> noSession() {
        return BasicAsync.error(new SessionDoesNotExistException());
    }

    @Override
    public Async sendMessage(String message) {
        return noSession();
    }

    @Override
    public Async selectWindowMenuItem(ChatWindowMenu.MenuItem menuItem) {
        return noSession();
    }

    @Override
    public Async selectFooterMenuItem(ChatFooterMenu.MenuItem menuItem) {
        return noSession();
    }

    @Override
    public Async selectWindowButton(ChatWindowButtonMenu.Button button) {
        return noSession();
    }

    @Override
    public ChatSessionState getSessionState() {
        return serviceController.getSessionState();
    }

    @Override
    public void disconnect() {
        serviceController.endSession(ChatEndReason.EndedByClient);
    }

    @Override
    public BasicAsync setTypingIndicator(boolean isTyping) {
        return noSession();
    }

    @Override
    public BasicAsync setVisitorName(String name) {
        return noSession();
    }

    @Override
    public InternalChatClient withFileTransfer(FileTransferManager fileTransfer) {
        listenerNotifier.fileTransferListeners.add(fileTransfer);
        return this;
    }

    @Override
    public InternalChatClient withMessageReceiver(MessageReceiver messageReceiver) {
        listenerNotifier.agentListeners.add(messageReceiver);
        listenerNotifier.chatBotListeners.add(messageReceiver);
        listenerNotifier.queueListeners.add(messageReceiver);
        return this;
    }

    @Override
    public InternalChatClient withStateTracker(StateTracker stateTracker) {
        listenerNotifier.sessionStateListeners.add(stateTracker);
        listenerNotifier.sessionInfoListeners.add(stateTracker);
        return this;
    }

    @Override
    public InternalChatClient withStateTrackerListener(StateTracker stateTracker) {
        listenerNotifier.sessionStateListeners.add(stateTracker);
        return this;
    }
}
