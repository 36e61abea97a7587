/*
 * Lifecycle transition event grouped under "lifecycleEvents" that sends the current state, the
 * previous state and a reason.
 */
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;

@BatchedEvent(groupId="lifecycleEvents")
public class LifecycleEvent extends BaseEvent {
    /**
     * The arguments come in the order current, previous, reason, which differs from the order the
     * fields are declared, so pass them by position with care.
     */
    public LifecycleEvent(@SDK String eventType, String current, String previous, String reason) {
        super(eventType);

        mCurrent = current;
        mPrevious = previous;
        mReason = reason;
    }

    @SerializedName("previous")
    private final String mPrevious;

    @SerializedName("current")
    private final String mCurrent;

    @SerializedName("reason")
    private final String mReason;
}
