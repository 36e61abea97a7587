/*
 * Declares what a chat UI client offers: reading the session state, minimizing or ending the chat,
 * creating an internal client, registering state and info listeners, and starting a session from
 * an activity.
 */
package com.salesforce.android.chat.ui;

import android.app.Activity;

import com.salesforce.android.chat.core.SessionInfoListener;
import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.chat.ui.internal.client.InternalChatUIClient;

public interface ChatUIClient {
    ChatSessionState getSessionState();

    void minimizeChat();

    void endChat();

    InternalChatUIClient createInternalClient(SessionStateListener sfmcSupportChat);

    InternalChatUIClient addSessionStateListener(SessionStateListener stateListener);

    InternalChatUIClient addSessionInfoListener(SessionInfoListener infoListener);

    void startChatSession(Activity activity);
}
