/*
 * Battery event grouped under "batteryEvents" that sends a level kept within 0 to 100.
 */
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;

@BatchedEvent(groupId="batteryEvents")
public class BatteryEvent extends BaseEvent {

    public BatteryEvent(@SDK String eventType, int level) {
        super(eventType);
        // Sanity-check the level...
        if (level < 0) {
            level = 0;
        }
        if (level > 100) {
            level = 100;
        }
        mLevel = level;
    }

    @SerializedName("level")
    private final int mLevel;
}
