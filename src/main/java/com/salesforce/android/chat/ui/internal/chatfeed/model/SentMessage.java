/*
 * Sent text message whose id and date are fixed, while its text and delivery state can change
 * after construction.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.model;

import com.salesforce.android.service.common.ui.internal.messaging.MultiActorMessage;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

/**
 * Text message sent in the chat feed.
 */
public class SentMessage implements MultiActorMessage {
    public final String messageId;
    public final Date date;
    /**
     * Typed as CharSequence, so styled text fits as well as plain strings, and it is not final.
     */
    public CharSequence text;
    /**
     * Starts at 0. DeliveryState has source retention only, so it guides tools and leaves no trace
     * at runtime.
     */
    @DeliveryState
    public int deliveryState = 0;

    public SentMessage(String messageId, CharSequence text, Date date) {
        this.messageId = messageId;
        this.text = text;
        this.date = date;
    }

    @Override
    public final Date getTimestamp() {
        return date;
    }

    @Override
    public final String getId() {
        return messageId;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DeliveryState {
    }
}
