package com.salesforce.android.chat.core.internal.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Event used to track the message send/response in the Chat Session.
 */
@BatchedEvent(groupId="chatMessageEvents")
public class ChatMessageEvent extends BaseEvent {

    /**
     * Create a ChatMessageEvent
     * @param sessionId The current sessions id
     * @param sender The origin of the message sent within the session
     */
    public ChatMessageEvent(String sessionId, String sender) {
        super(sessionId);
        mSender = sender;
    }

    /**
     * Written under the key "sender"; any string, including null, is kept as passed.
     */
    @Sender
    @SerializedName("sender")
    private final String mSender;

    /**
     * Marker kept only in source; it restricts nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Sender {}
}
