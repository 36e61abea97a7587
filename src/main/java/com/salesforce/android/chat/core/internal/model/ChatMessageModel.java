/*
 * Holds a chat message's sender name, id, text and timestamp in final fields and returns them
 * through the ChatMessage getters; ChatModelFactory.createChatMessage constructs it.
 */
package com.salesforce.android.chat.core.internal.model;

import com.salesforce.android.chat.core.model.ChatMessage;

import java.util.Date;

class ChatMessageModel implements ChatMessage {

    /**
     * The message id is stored in userId and the sender name in name, and getMessageId and
     * getSenderName read them back from there.
     */
    public ChatMessageModel(String senderName, String messageId, String messageText, Date timestamp) {
        this.userId = messageId;
        this.name = senderName;
        this.text = messageText;
        this.timestamp = timestamp;
    }

    // The message id.
    public final String userId;
    // The Chat messages sender name.
    public final String name;

    // The Chat messages content.
    public final String text;

    // The Chat messages timestamp.
    public final Date timestamp;

    @Override
    public final String getSenderName() {
        return name;
    }

    @Override
    public final Date getTimestamp() {
        return timestamp;
    }

    @Override
    public final String getText() {
        return text;
    }

    @Override
    public final String getMessageId() {
        return userId;
    }
}
