/*
 * Carries the same fields as AgentGroupConferenceEvent. A session id is passed to BaseEvent, and
 * an event type and lifecycle state are serialized by Gson as "eventType" and "lifecycleState",
 * batched under "eventEvents".
 */
package com.salesforce.android.chat.core.internal.logging.event;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BatchedEvent(groupId="eventEvents")
public class AgentJoinedEvent extends BaseEvent {

    public AgentJoinedEvent(String sessionId, String eventType, String lifecycleState) {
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

    /**
     * Source retention drops this annotation at compile time, so it marks the field only for
     * readers and tools.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
}
