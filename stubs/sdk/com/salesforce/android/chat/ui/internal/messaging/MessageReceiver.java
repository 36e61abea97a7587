/*
 * Stand-in for the chat SDK's MessageReceiver: takes what the chat session reports of the agent,
 * the chatbot and the queue, hands it to the app's chat event listener and tells its own listeners.
 */
package com.salesforce.android.chat.ui.internal.messaging;

import com.salesforce.android.chat.core.AgentListener;
import com.salesforce.android.chat.core.ChatBotListener;
import com.salesforce.android.chat.core.ChatClient;
import com.salesforce.android.chat.core.QueueListener;
import com.salesforce.android.chat.core.internal.chatbot.response.message.ChatFooterMenuMessage;
import com.salesforce.android.chat.core.internal.chatbot.response.message.ChatWindowButtonMenuMessage;
import com.salesforce.android.chat.core.internal.chatbot.response.message.ChatWindowMenuMessage;
import com.salesforce.android.chat.core.internal.model.AgentInformationModel;
import com.salesforce.android.chat.core.model.ChatMessage;
import com.salesforce.android.chat.ui.ChatEventListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class MessageReceiver implements AgentListener, ChatBotListener, QueueListener {
    public ChatEventListener chatEventListener;
    public ChatClient chatClient;
    public Set<AgentListener> agentListeners = new CopyOnWriteArraySet<>();
    public Set<QueueListener> queueListeners = new CopyOnWriteArraySet<>();
    public Set<ChatBotListener> chatBotListeners = new CopyOnWriteArraySet<>();
    public Set<Object> fileTransferListeners = new CopyOnWriteArraySet<>();
    public Set<Object> sentMessageListeners = new CopyOnWriteArraySet<>();

    @Override
    public void onAgentJoined() {
        for (AgentListener listener : agentListeners) {
            listener.onAgentJoined();
        }
    }

    @Override
    public void onAgentTypingChanged(boolean isTyping) {
        for (AgentListener listener : agentListeners) {
            listener.onAgentTypingChanged(isTyping);
        }
    }

    @Override
    public void onAgentNameChanged(String agentName) {
        for (AgentListener listener : agentListeners) {
            listener.onAgentNameChanged(agentName);
        }
    }

    @Override
    public void onAgentInfoReceived(AgentInformationModel agentInformationModel) {
        if (chatEventListener != null) {
            chatEventListener.onAgentInformation(agentInformationModel);
        }
        for (AgentListener listener : agentListeners) {
            listener.onAgentInfoReceived(agentInformationModel);
        }
    }

    @Override
    public void onChatMessageReceived(ChatMessage chatMessage) {
        if (chatEventListener != null) {
            chatEventListener.onChatMessage(chatMessage);
        }
        for (AgentListener listener : agentListeners) {
            listener.onChatMessageReceived(chatMessage);
        }
    }

    @Override
    public void onAgentTextReceived(String text) {
        for (AgentListener listener : agentListeners) {
            listener.onAgentTextReceived(text);
        }
    }

    @Override
    public void onAgentInfoUpdated(AgentInformationModel agentInformationModel) {
        for (AgentListener listener : agentListeners) {
            listener.onAgentInfoUpdated(agentInformationModel);
        }
    }

    @Override
    public void onWindowMenu(ChatWindowMenuMessage menuMessage) {
        for (ChatBotListener listener : chatBotListeners) {
            listener.onWindowMenu(menuMessage);
        }
    }

    @Override
    public void onBotText(String message) {
        if (chatEventListener != null) {
            chatEventListener.onStatusMessage(message);
        }
        for (ChatBotListener listener : chatBotListeners) {
            listener.onBotText(message);
        }
    }

    @Override
    public void onWindowButtonMenu(ChatWindowButtonMenuMessage viaClient) {
        for (ChatBotListener listener : chatBotListeners) {
            listener.onWindowButtonMenu(viaClient);
        }
    }

    @Override
    public void onFooterMenu(ChatFooterMenuMessage viaLink) {
        for (ChatBotListener listener : chatBotListeners) {
            listener.onFooterMenu(viaLink);
        }
    }

    @Override
    public void onQueuePosition(int queuePosition) {
        for (QueueListener listener : queueListeners) {
            listener.onQueuePosition(queuePosition);
        }
    }

    @Override
    public void onQueueUpdated(int queuePosition, int waitTime) {
        for (QueueListener listener : queueListeners) {
            listener.onQueueUpdated(queuePosition, waitTime);
        }
    }
}
