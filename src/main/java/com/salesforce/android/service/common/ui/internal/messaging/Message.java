package com.salesforce.android.service.common.ui.internal.messaging;

import java.util.Date;

/**
 * Message type which holds a timestamp.
 */
public interface Message {
    /** Time the message was created. */
    Date getTimestamp();
}
