/*
 * Stateless empty class; instances carry no data, so only their type tells them apart.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.model;

public class ChatBotTransferNoAgentAvailableMessage {
}
