/*
 * Sent photo message holding a fixed id, date and image thumbnail, plus a sent flag that is its
 * only mutable field.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.model;

import com.salesforce.android.chat.ui.internal.filetransfer.model.ImageThumbnail;
import com.salesforce.android.service.common.ui.internal.messaging.MultiActorMessage;

import java.util.Date;

/**
 * Photo message sent in the chat feed.
 */
public class SentPhotoMessage implements MultiActorMessage {
    public final String messageId;
    public final Date date;
    public boolean sent;
    public final ImageThumbnail thumbnail;

    public SentPhotoMessage(String messageId, ImageThumbnail thumbnail, Date date) {
        this.messageId = messageId;
        this.thumbnail = thumbnail;
        this.date = date;
        // The flag starts true, so a new instance already reads as sent until something sets it to
        // false.
        this.sent = true;
    }

    @Override
    public final Date getTimestamp() {
        return date;
    }

    @Override
    public final String getId() {
        return messageId;
    }
}
