/*
 * Final-field data for one incoming message. MessageViewFactory gives it view type 1 and copies
 * senderName, messageText and a formatted timestamp into a ReceivedMessageViewHolder. Through
 * MultiActorMessage, getId and getTimestamp expose messageId and timestamp.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed.viewmodel;

import com.salesforce.android.service.common.ui.internal.messaging.MultiActorMessage;

import java.util.Date;

public class ReceivedMessageModel implements MultiActorMessage {
    public final String senderName;
    public final String messageText;

    /**
     * Not shown in the row; read only through getId.
     */
    public final String messageId;

    /**
     * May be null; the bound timestamp view is then cleared.
     */
    public final Date timestamp;

    public ReceivedMessageModel(String senderName, String messageText, String messageId, Date timestamp) {
        this.senderName = senderName;
        this.messageText = messageText;
        this.messageId = messageId;
        this.timestamp = timestamp;
    }

    @Override
    public final String getId() {
        return messageId;
    }

    @Override
    public final Date getTimestamp() {
        return timestamp;
    }
}
