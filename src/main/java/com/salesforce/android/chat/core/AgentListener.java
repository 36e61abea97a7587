/*
 * Callback interface for agent-side events in a chat session: the agent joining, typing state,
 * name and information changes, and incoming chat messages or plain text.
 */
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.internal.model.AgentInformationModel;
import com.salesforce.android.chat.core.model.ChatMessage;

public interface AgentListener {
    void onAgentJoined();
    void onAgentTypingChanged(boolean isTyping);
    void onAgentNameChanged(String agentName);
    void onAgentInfoReceived(AgentInformationModel agentInformationModel);
    void onChatMessageReceived(ChatMessage chatMessage);
    void onAgentTextReceived(String text);
    void onAgentInfoUpdated(AgentInformationModel agentInformationModel);
}
