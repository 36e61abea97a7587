package com.ralrelix.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrelix.proguard.Keep;

import java.util.Map;

/**
 * Used to describe arguments to API for creating a Pickup.
 */
public class PickupRequest implements Keep {

    private Map<String, String> attributes;
    private String customerId;
    private String placeUuid;

    /**
     * Constructs a new {@link Builder} for new pickups.
     *
     * @return the {@link Builder}
     */
    public static Builder builder() {
        // Each call returns a new Builder; no builder is shared between calls.
        return new Builder();
    }

    /**
     * Private, so instances cannot be created with new outside this class.
     */
    private PickupRequest() {

    }

    @NonNull
    public Map<String, String> getAttributes() {
        return attributes;
    }

    @Nullable
    public String getCustomerId() {
        return customerId;
    }

    @NonNull
    public String getPlaceUuid() {
        return placeUuid;
    }

    /**
     * Builder for new pickups
     */
    public static class Builder {

        public Builder() {

        }

    }


}
