/*
 * Immutable received text message holding an id, sender name, text and timestamp, with getId and
 * getTimestamp serving the MultiActorMessage contract.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.model;

import com.salesforce.android.service.common.ui.internal.messaging.MultiActorMessage;

import java.util.Date;

public class ReceivedMessage implements MultiActorMessage {
    public final Date timestamp;
    public final String messageId;
    public final String text;
    public final String senderName;

    /**
     * The parameter order differs from the field order: id, sender, text, then date.
     */
    public ReceivedMessage(String messageId, String senderName, String text, Date date) {
        this.messageId = messageId;
        this.senderName = senderName;
        this.text = text;
        this.timestamp = date;
    }

    @Override
    public final Date getTimestamp() {
        return timestamp;
    }

    @Override
    public final String getId() {
        return messageId;
    }
}
