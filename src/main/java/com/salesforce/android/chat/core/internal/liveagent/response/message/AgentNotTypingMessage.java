package com.salesforce.android.chat.core.internal.liveagent.response.message;

/**
 * Live Agent has stopped typing a message.
 */
public class AgentNotTypingMessage {

}
