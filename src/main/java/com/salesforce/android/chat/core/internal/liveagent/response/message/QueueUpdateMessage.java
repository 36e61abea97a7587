package com.salesforce.android.chat.core.internal.liveagent.response.message;

import com.google.gson.annotations.SerializedName;

/**
 * Message Live Agent sends indicating the current waiting position
 */
public class QueueUpdateMessage {

    /* Value */
    @SerializedName("estimatedWaitTime")
    private int mEstimatedWaitTime;

    @SerializedName("position")
    private int mQueuePosition;

    /**
     * @return the estimated wait time in the service queue
     */
    public final int getEstimatedWaitTime() {
        return mEstimatedWaitTime;
    }

    /**
     * A missing position reads as 0, the same as a real front-of-queue value.
     */
    public final int getPosition() {
        return mQueuePosition;
    }

}
