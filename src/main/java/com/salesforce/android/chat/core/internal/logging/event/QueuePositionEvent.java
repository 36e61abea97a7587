/*
 * Builds a batched queue-position log event. The caller's type is kept as the lifecycle state, and
 * position and wait time are first rendered to a JSON string through EventData.
 */
package com.salesforce.android.chat.core.internal.logging.event;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

@BatchedEvent(groupId="eventEvents")
public class QueuePositionEvent extends BaseEvent {

    public QueuePositionEvent(String sessionId, String type, @Position Integer position, @EstimatedWaitTime Integer estimatedWaitTime) {
        super(sessionId);
        mLifecycleState = type;
        EventData queuePositionData = new EventData(position, estimatedWaitTime);
        // jsonData stores text, so position 2 and wait 60 end up as the string
        // {"position":2,"estimatedWaitTime":60} inside the outer event rather than as a nested
        // object.
        mJsonData = queuePositionData.gson.toJson(queuePositionData);
    }

    @SerializedName("eventType")
    private final String EVENT_TYPE = "QueuePosition";

    @Nullable
    @SerializedName("lifecycleState")
    private String mLifecycleState;

    @Nullable
    @SerializedName("jsonData")
    private String mJsonData;

    public @interface Position {}

    public @interface EstimatedWaitTime {}

}
