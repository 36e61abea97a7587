package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;

@AnyThread
public interface InitResponseAttributionApi
{
    /**
     * Attribution wait time in milliseconds.
     *
     * @return long
     */
    long getWaitMillis();

    /**
     * Whether attribution is enabled.
     *
     * @return boolean
     */
    boolean isEnabled();

    /**
     * Implementations write the raw seconds value, not the getWaitMillis figure.
     */
    @NonNull
    JsonObject toJson();
}
