/*
 * Holds an event type and lifecycle state for one session as a batched log event. The session id
 * goes to BaseEvent, and Gson writes the two strings under "eventType" and "lifecycleState". The
 * batch group "eventEvents" is shared with AgentJoinedEvent and QueuePositionEvent.
 */
package com.salesforce.android.chat.core.internal.logging.event;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BatchedEvent(groupId="eventEvents")
public class AgentGroupConferenceEvent extends BaseEvent {
    public AgentGroupConferenceEvent(String sessionId, String eventType, String lifecycleState) {
        super(sessionId);
        mEventType = eventType;
        mLifecycleState = lifecycleState;
    }

    @Type
    @Nullable
    @SerializedName("eventType")
    private final String mEventType;

    @Nullable
    @SerializedName("lifecycleState")
    private String mLifecycleState;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
}
