/*
 * Stand-in for the chat SDK's MessageSender: sends what the user writes through the chat client,
 * keeping the message that waits for an agent to join.
 */
package com.salesforce.android.chat.ui.internal.messaging;

import com.salesforce.android.chat.core.AgentListener;
import com.salesforce.android.chat.core.ChatClient;
import com.salesforce.android.chat.core.internal.model.AgentInformationModel;
import com.salesforce.android.chat.core.model.ChatMessage;
import com.salesforce.android.chat.ui.ChatEventListener;

public class MessageSender implements AgentListener {
    public ChatEventListener chatEventListener;
    public ChatClient chatClient;
    /** Written before an agent joined; sent when one does. */
    public String pendingMessage;

    public void send(String message) {
        if (chatClient == null) {
            pendingMessage = message;
        } else {
            chatClient.sendMessage(message);
        }
    }

    @Override
    public void onAgentJoined() {
        if (pendingMessage != null && chatClient != null) {
            chatClient.sendMessage(pendingMessage);
            pendingMessage = null;
        }
    }

    @Override
    public void onAgentTypingChanged(boolean isTyping) {
    }

    @Override
    public void onAgentNameChanged(String agentName) {
    }

    @Override
    public void onAgentInfoReceived(AgentInformationModel agentInformationModel) {
    }

    @Override
    public void onChatMessageReceived(ChatMessage chatMessage) {
    }

    @Override
    public void onAgentTextReceived(String text) {
    }

    @Override
    public void onAgentInfoUpdated(AgentInformationModel agentInformationModel) {
    }

    public static class Builder {
        public MessageReceiver messageReceiver;
    }
}
