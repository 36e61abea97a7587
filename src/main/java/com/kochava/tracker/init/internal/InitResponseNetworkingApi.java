package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;

/**
 * Read-only networking settings. All durations come back in milliseconds. A negative
 * seconds-per-request is reported as -1, and an empty retry waterfall yields the default steps.
 */
@AnyThread
public interface InitResponseNetworkingApi
{
    /**
     * Returns the tracking wait.
     * @return A {@code long} containing the number of milliseconds to wait.
     */
    long getTrackingWaitMillis();

    /**
     * Returns the time between network requests, or -1 if it is negative.
     * @return A {@code long} containing the number of milliseconds to wait.
     */
    long getSecondsPerRequestMillis();

    /**
     * Returns an ordered array in milliseconds that defines the retry waterfall to use when performing network requests.
     * Defaults to 7, 30, 300 and 1800 seconds when no values are set.
     * @return A {@code long} array representing the retry waterfall, in milliseconds.
     */
    @NonNull
    long[] getRetryWaterfall();

    /**
     * Returns the urls to be used.
     * @return An object containing our url objects.
     */
    @NonNull
    InitResponseNetworkingUrlsApi getUrls();

    /**
     * Returns the json object representation of this object.
     * @return A json object.
     */
    @NonNull
    JsonObject toJson();
}
