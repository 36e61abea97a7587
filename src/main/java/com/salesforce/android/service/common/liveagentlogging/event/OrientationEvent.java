/*
 * Orientation event grouped under "orientationEvents" that sends a coarse orientation label
 * derived from the rotation in degrees.
 */
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.utilities.spatial.Orientation;

@BatchedEvent(groupId="orientationEvents")
public class OrientationEvent extends BaseEvent {
    public OrientationEvent(@SDK String eventType, Orientation orientation) {
        super(eventType);

        // Both portrait and both landscape rotations are reported as one value each.
        switch (orientation.degrees) {
            case 0:
            case 180:
                mOrientation = "PORTRAIT";
                break;
            case 90:
            case 270:
                mOrientation = "LANDSCAPE_LEFT";
                break;
            default:
                mOrientation = "UNDEFINED";
        }
    }

    @SerializedName("orientation")
    private final String mOrientation;
}
