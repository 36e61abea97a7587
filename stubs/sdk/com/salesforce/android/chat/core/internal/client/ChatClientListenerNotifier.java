/*
 * Stand-in for the chat SDK's ChatClientListenerNotifier: the listeners of a chat client, told of
 * the session's changes.
 */
package com.salesforce.android.chat.core.internal.client;

import com.salesforce.android.chat.core.AgentListener;
import com.salesforce.android.chat.core.ChatBotListener;
import com.salesforce.android.chat.core.FileTransferRequestListener;
import com.salesforce.android.chat.core.QueueListener;
import com.salesforce.android.chat.core.SessionInfoListener;
import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionInfo;
import com.salesforce.android.chat.core.model.ChatSessionState;

import java.util.Set;

public class ChatClientListenerNotifier {
    public Set<AgentListener> agentListeners;
    public Set<SessionStateListener> sessionStateListeners;
    public Set<SessionInfoListener> sessionInfoListeners;
    public Set<QueueListener> queueListeners;
    public Set<FileTransferRequestListener> fileTransferListeners;
    public Set<ChatBotListener> chatBotListeners;

    public void onSessionStateChanged(ChatSessionState state) {
        for (SessionStateListener listener : sessionStateListeners) {
            listener.onSessionStateChanged(state);
        }
    }

    public void onSessionEnded(ChatEndReason reason) {
        for (SessionStateListener listener : sessionStateListeners) {
            listener.onSessionEnded(reason);
        }
    }

    public void onSessionInfoUpdated(ChatSessionInfo info) {
        for (SessionInfoListener listener : sessionInfoListeners) {
            listener.onSessionInfoUpdated(info);
        }
    }
}
