package com.salesforce.android.chat.core.internal.chatbot.request;

/**
 * @hide
 */
public class ChatBotRequestFactory {
}
