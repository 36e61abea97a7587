package com.salesforce.android.chat.core.internal.availability.response;

import com.salesforce.android.chat.core.model.AvailabilityState;

/**
 * Holds the availability status and a host; getStatusName returns the status's name.
 */
public class AvailabilityResponse implements AvailabilityState {

    public final Status status;
    public final String host;

    public AvailabilityResponse(Status status, String host) {
        this.status = status;
        this.host = host;
    }

    @Override
    public final String getStatusName() {
        return status.name();
    }
}
