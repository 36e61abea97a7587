package com.salesforce.android.chat.core.internal.availability.response;

import com.salesforce.android.chat.core.model.AvailabilityState;

/**
 * Holds only a host, and getStatusName returns that same host string.
 */
public class AvailabilityResponse implements AvailabilityState {

    public final String host;

    public AvailabilityResponse(String host) {
        this.host = host;
    }

    @Override
    public final String getStatusName() {
        return host;
    }
}
