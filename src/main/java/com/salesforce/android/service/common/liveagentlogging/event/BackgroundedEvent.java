/*
 * Event that records a boolean background state and is grouped under "backgroundedEvents"; only
 * that flag is serialized, under "backgrounded".
 */
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;

@BatchedEvent(groupId="backgroundedEvents")
public class BackgroundedEvent extends BaseEvent {
    public BackgroundedEvent(@SDK String eventType, boolean backgrounded) {
        super(eventType);

        mBackgrounded = backgrounded;
    }

    @SerializedName("backgrounded")
    private final boolean mBackgrounded;
}
