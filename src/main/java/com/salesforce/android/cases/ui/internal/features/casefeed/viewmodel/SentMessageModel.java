/*
 * Text and time of one outgoing message. MessageViewFactory gives it view type 2; it has no id or
 * sender name.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed.viewmodel;

import com.salesforce.android.service.common.ui.internal.messaging.Message;

import java.util.Date;

public class SentMessageModel implements Message {
    public final String text;
    public final Date timestamp;

    public SentMessageModel(String text, Date timestamp) {
        this.text = text;
        this.timestamp = timestamp;
    }

    @Override
    public final Date getTimestamp() {
        return timestamp;
    }
}
