package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.chat.ui.internal.client.InternalChatUIClient;
import com.fenbenix.chevron.service.SfmcSupportChat;

/**
 * Controls a chat session: reads its state, closes or ends it, and creates an internal client.
 */
public interface ChatUIClient {
    ChatSessionState getSessionState();

    void closeChat();

    void endChat();

    InternalChatUIClient createInternalClient(SfmcSupportChat sfmcSupportChat);
}
