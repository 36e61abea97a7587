/*
 * Stand-in for the chat SDK's StateTracker: keeps the session's state and how it ended, and tells
 * the chat UI's listeners and the app's support chats of its changes.
 */
package com.salesforce.android.chat.ui.internal.state;

import com.salesforce.android.chat.core.SessionInfoListener;
import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionInfo;
import com.salesforce.android.chat.core.model.ChatSessionState;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class StateTracker implements SessionStateListener, SessionInfoListener {
    public ChatSessionState sessionState = ChatSessionState.Ready;
    /** How the session ended; null while it runs. */
    public ChatEndReason endReason;
    public Set<SessionStateListener> sessionStateListeners = new CopyOnWriteArraySet<>();
    public Set<SessionInfoListener> sessionInfoListeners = new CopyOnWriteArraySet<>();
    public final Set<SessionStateListener> supportChats = new CopyOnWriteArraySet<>();

    private Iterable<SessionStateListener> stateListeners() {
        ArrayList<SessionStateListener> all = new ArrayList<>(sessionStateListeners);
        all.addAll(supportChats);
        return all;
    }

    @Override
    public void onSessionStateChanged(ChatSessionState state) {
        sessionState = state;
        for (SessionStateListener listener : stateListeners()) {
            listener.onSessionStateChanged(state);
        }
    }

    @Override
    public void onSessionEnded(ChatEndReason reason) {
        endReason = reason;
        for (SessionStateListener listener : stateListeners()) {
            listener.onSessionEnded(reason);
        }
    }

    @Override
    public void onSessionInfoUpdated(ChatSessionInfo info) {
        for (SessionInfoListener listener : sessionInfoListeners) {
            listener.onSessionInfoUpdated(info);
        }
        for (SessionStateListener chat : supportChats) {
            if (chat instanceof SessionInfoListener) {
                ((SessionInfoListener) chat).onSessionInfoUpdated(info);
            }
        }
    }
}
