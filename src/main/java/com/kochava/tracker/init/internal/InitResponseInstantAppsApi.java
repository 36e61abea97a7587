package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;

/**
 * Read-only instant-app settings. Durations come back in milliseconds, even though the
 * implementation keeps seconds internally.
 */
@AnyThread
public interface InitResponseInstantAppsApi
{
    /**
     * Returns the install deeplink wait duration.
     * @return A {@code long} containing the duration in milliseconds.
     */
    long getInstallDeeplinkWaitMillis();

    /**
     * Returns the install_deeplink_clicks_kill value.
     * @return {@code true} if it is set. {@code false} if not.
     */
    boolean getInstallDeeplinkClicksKill();

    /**
     * Returns the json object representation of this object.
     * @return A json object.
     */
    @NonNull
    JsonObject toJson();
}
