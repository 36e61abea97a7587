package com.salesforce.android.chat.core.internal.liveagent.response.message;

/**
 * Live Agent is typing a message in order to chat with the client
 */
public class AgentTypingMessage {
}
