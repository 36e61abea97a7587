package com.salesforce.android.chat.core.model;

import java.util.Date;

/**
 * A chat message for human consumption.
 */
public interface ChatMessage {
    /**
     * The unique message identifier.
     */
    String getMessageId();

    /**
     * The UTC timestamp of the message.
     */
    Date getTimestamp();

    /**
     * The name of the agent who sent the message.
     */
    String getSenderName();

    /**
     * The text of the message.
     */
    String getText();
}
