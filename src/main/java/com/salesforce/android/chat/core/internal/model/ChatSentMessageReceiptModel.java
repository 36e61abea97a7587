/*
 * Wraps a sent message's client id, the id returned for it and a sensitive data rule array, and
 * exposes them through ChatSentMessageReceipt.
 */
package com.salesforce.android.chat.core.internal.model;

import com.salesforce.android.chat.core.model.ChatSentMessageReceipt;
import com.salesforce.android.chat.core.model.SensitiveDataRule;

class ChatSentMessageReceiptModel implements ChatSentMessageReceipt {

    public ChatSentMessageReceiptModel(String clientMessageId, String returnedMessageId, SensitiveDataRule[] sensitiveDataRules) {
        this.sentText = clientMessageId;
        this.receivedText = returnedMessageId;
        this.rules = sensitiveDataRules;
    }

    public final String sentText;

    public final String receivedText;

    public final SensitiveDataRule[] rules;

    @Override
    public final String getMessageId() {
        return receivedText;
    }

    @Override
    public final boolean isDelivered() {
        // Delivered means the returned id differs from the client id. A client id "a1" with a
        // returned "a1" gives false, and a returned "b7" gives true. A null client id throws
        // NullPointerException.
        return !sentText.equals(receivedText);
    }

    @Override
    public final SensitiveDataRule[] getSensitiveDataRules() {
        return rules;
    }
}
