/*
 * Connectivity event grouped under "connectivityEvents" that sends the technology and radio type
 * strings it is given, unchanged.
 */
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BatchedEvent(groupId="connectivityEvents")
public class ConnectivityEvent extends BaseEvent {
    public ConnectivityEvent(@SDK String eventType, @Technology String technology, @RadioType String radioType) {
        super(eventType);

        mTechnology = technology;
        mRadioType = radioType;
    }

    /**
     * Technology and RadioType are source-only marker annotations with no members. They tag
     * parameters for tooling and don't check the values at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Technology {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface RadioType {
    }

    @SerializedName("technology")
    private final String mTechnology;

    @SerializedName("radioType")
    private final String mRadioType;
}
