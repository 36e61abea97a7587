/*
 * Holds an optional queue position and an estimated wait, and renders them as JSON through its own
 * Gson instance.
 */
package com.salesforce.android.chat.core.internal.logging.event;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wrapper for event data
 */
class EventData {

    @Expose
    @SerializedName("position")
    @Nullable
    private Integer mPosition;

    @Expose
    @SerializedName("estimatedWaitTime")
    @Nullable
    private Integer mEstimatedWaitTime;

    public EventData(Integer position, Integer estimatedWaitTime) {
        mPosition = position;
        mEstimatedWaitTime = estimatedWaitTime;
    }

    public final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    @Override
    public final String toString() {
        return gson.toJson(this);
    }
}
