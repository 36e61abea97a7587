package com.salesforce.android.chat.core.model;

/**
 * Receipt for a sent message to indicate the message ID and whether or not the message was
 * delivered.
 */
public interface ChatSentMessageReceipt {

    /**
     * Unique message identifier.
     */
    String getMessageId();

    /**
     * @return True if the server received the message. False if the message failed to send.
     */
    boolean isDelivered();

    /**
     * Rules for redacting sensitive data, each described by SensitiveDataRule.
     */
    SensitiveDataRule[] getSensitiveDataRules();
}
