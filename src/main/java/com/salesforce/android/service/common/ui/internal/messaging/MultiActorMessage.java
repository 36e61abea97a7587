package com.salesforce.android.service.common.ui.internal.messaging;

/**
 * Message type which has multiple actors.
 */
public interface MultiActorMessage extends Message {
    /** Id of the actor that sent the message. */
    String getId();
}
