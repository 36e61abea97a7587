/*
 * Declares the callbacks for agent-side events: typing on or off, the agent leaving, name changes,
 * messages, and first and updated agent information.
 */
package com.salesforce.android.chat.core.internal.liveagent;

import com.salesforce.android.chat.core.internal.model.AgentInformationModel;
import com.salesforce.android.chat.core.model.ChatMessage;

public interface AgentListener {
    void onAgentTyping(boolean typing);
    void onAgentLeft();
    void onAgentNameChanged(String newName);
    void onAgentMessage(String message);
    void onChatMessage(ChatMessage newMessage);
    void onAgentInformation(AgentInformationModel agentInfo);
    void onAgentInfoUpdated(AgentInformationModel agentInfo);
}
