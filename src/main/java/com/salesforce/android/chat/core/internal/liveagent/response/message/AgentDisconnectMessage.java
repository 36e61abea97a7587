package com.salesforce.android.chat.core.internal.liveagent.response.message;

/**
 * Message when the Live Agent has disconnected from the chat
 */
public class AgentDisconnectMessage {

}
