/*
 * Declares the chat lifecycle callbacks: chat start, receipt of session info, chat end with a
 * reason, and each state transition given as old and new state.
 */
package com.salesforce.android.chat.core.internal.liveagent;

import com.salesforce.android.chat.core.internal.liveagent.lifecycle.LiveAgentChatState;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionInfo;
import com.salesforce.android.service.common.liveagentclient.SessionInfo;

public interface ChatStateListener {
    void onChatStarted(ChatSessionInfo chatSessionInfo);
    void onSessionInfoReceived(SessionInfo sessionInfo);
    void onChatEnded(ChatEndReason reason);
    void onChatStateChanged(LiveAgentChatState oldState, LiveAgentChatState newState);
}
