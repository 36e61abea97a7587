/*
 * Fans out each chat event to every listener registered in the set for that event's interface. The
 * class implements five listener interfaces, so one instance can be handed to any event source as
 * its single listener. Each method loops over one set and forwards its arguments unchanged, in
 * that set's iteration order. Agent events go to agentListeners, lifecycle events to
 * chatStateListeners, and queue, file transfer and bot events to their own sets. No initializer is
 * shown for the public set fields, so callers must assign them before events arrive.
 */
package com.salesforce.android.chat.core.internal.liveagent;

import com.salesforce.android.chat.core.ChatBotListener;
import com.salesforce.android.chat.core.FileTransferRequestListener;
import com.salesforce.android.chat.core.QueueListener;
import com.salesforce.android.chat.core.internal.chatbot.response.message.ChatFooterMenuMessage;
import com.salesforce.android.chat.core.internal.chatbot.response.message.ChatWindowButtonMenuMessage;
import com.salesforce.android.chat.core.internal.chatbot.response.message.ChatWindowMenuMessage;
import com.salesforce.android.chat.core.internal.filetransfer.InternalFileTransferAssistant;
import com.salesforce.android.chat.core.internal.liveagent.lifecycle.LiveAgentChatState;
import com.salesforce.android.chat.core.internal.model.AgentInformationModel;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatMessage;
import com.salesforce.android.chat.core.model.ChatSessionInfo;
import com.salesforce.android.chat.core.model.FileTransferStatus;
import com.salesforce.android.service.common.liveagentclient.SessionInfo;

import java.util.Set;

public class ChatListenerNotifier implements ChatStateListener, AgentListener, QueueListener,
        FileTransferRequestListener, ChatBotListener {
    /**
     * Each set is iterated directly, so it must be non-null before its first callback or the loop
     * throws NullPointerException.
     */
    public Set<ChatStateListener> chatStateListeners;
    /**
     * Being a set, it delivers one call per event even to a listener added twice (by equals); an
     * empty set makes the matching callbacks no-ops.
     */
    public Set<AgentListener> agentListeners;
    public Set<QueueListener> queueListeners;
    public Set<FileTransferRequestListener> fileTransferListeners;
    public Set<ChatBotListener> chatBotListeners;

    /**
     * Nothing here catches exceptions, so a listener that throws stops delivery to the listeners
     * after it, and the exception reaches the caller.
     */
    @Override
    public final void onChatMessage(ChatMessage newMessage) {
        for (AgentListener listener : agentListeners) {
            listener.onChatMessage(newMessage);
        }
    }

    @Override
    public final void onAgentInformation(AgentInformationModel agentInfo) {
        for (AgentListener listener : agentListeners) {
            listener.onAgentInformation(agentInfo);
        }
    }

    @Override
    public final void onAgentTyping(boolean typing) {
        for (AgentListener listener : agentListeners) {
            listener.onAgentTyping(typing);
        }
    }

    @Override
    public final void onAgentLeft() {
        for (AgentListener listener : agentListeners) {
            listener.onAgentLeft();
        }
    }

    @Override
    public final void onAgentNameChanged(String newName) {
        for (AgentListener listener : agentListeners) {
            listener.onAgentNameChanged(newName);
        }
    }

    @Override
    public final void onAgentMessage(String message) {
        for (AgentListener listener : agentListeners) {
            listener.onAgentMessage(message);
        }
    }

    /**
     * Uses the same set as onAgentInformation but calls onAgentInfoUpdated, so each listener
     * handles first details and later updates separately.
     */
    @Override
    public final void onAgentInfoUpdated(AgentInformationModel agentInfo) {
        for (AgentListener listener : agentListeners) {
            listener.onAgentInfoUpdated(agentInfo);
        }
    }

    @Override
    public final void onChatEnded(ChatEndReason reason) {
        for (ChatStateListener listener : chatStateListeners) {
            listener.onChatEnded(reason);
        }
    }

    /**
     * Both states pass through in order, old first, so listeners can react to a transition without
     * tracking the previous state themselves.
     */
    @Override
    public final void onChatStateChanged(LiveAgentChatState oldState, LiveAgentChatState newState) {
        for (ChatStateListener listener : chatStateListeners) {
            listener.onChatStateChanged(oldState, newState);
        }
    }

    @Override
    public final void onChatStarted(ChatSessionInfo chatSessionInfo) {
        for (ChatStateListener listener : chatStateListeners) {
            listener.onChatStarted(chatSessionInfo);
        }
    }

    @Override
    public final void onSessionInfoReceived(SessionInfo sessionInfo) {
        for (ChatStateListener listener : chatStateListeners) {
            listener.onSessionInfoReceived(sessionInfo);
        }
    }

    @Override
    public final void onQueuePosition(int position) {
        for (QueueListener listener: queueListeners) {
            listener.onQueuePosition(position);
        }
    }

    /**
     * Example: onQueueUpdate(3, 120) calls onQueueUpdate(3, 120) on each queue listener; no value
     * is converted or range-checked.
     */
    @Override
    public final void onQueueUpdate(int position, int estimatedWaitTimeSeconds) {
        for (QueueListener listener: queueListeners) {
            listener.onQueueUpdate(position, estimatedWaitTimeSeconds);
        }
    }

    /**
     * The same assistant reference goes to every file transfer listener, so they all share one
     * object.
     */
    @Override
    public final void onAssistantReady(InternalFileTransferAssistant assistant) {
        for (FileTransferRequestListener listener : fileTransferListeners) {
            listener.onAssistantReady(assistant);
        }
    }

    @Override
    public final void onStatusChanged(FileTransferStatus status) {
        for (FileTransferRequestListener listener : fileTransferListeners) {
            listener.onStatusChanged(status);
        }
    }

    /**
     * Bot text is delivered only to chatBotListeners; agent listeners do not receive it through
     * this method.
     */
    @Override
    public final void onBotText(String chatBotMessage) {
        for (ChatBotListener listener : chatBotListeners) {
            listener.onBotText(chatBotMessage);
        }
    }

    @Override
    public final void onWindowMenu(ChatWindowMenuMessage message) {
        for (ChatBotListener listener : chatBotListeners) {
            listener.onWindowMenu(message);
        }
    }

    @Override
    public final void onFooterMenu(ChatFooterMenuMessage message) {
        for (ChatBotListener listener : chatBotListeners) {
            listener.onFooterMenu(message);
        }
    }

    /**
     * Like every method here it is final, so a subclass cannot reorder, filter or drop the
     * fan-out.
     */
    @Override
    public final void onWindowButtonMenu(ChatWindowButtonMenuMessage message) {
        for (ChatBotListener listener : chatBotListeners) {
            listener.onWindowButtonMenu(message);
        }
    }
}
