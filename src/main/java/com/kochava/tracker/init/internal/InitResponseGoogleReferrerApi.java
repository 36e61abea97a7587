/*
 * Declares read access to the Google referrer settings: the enabled flag, the retry count, and the
 * retry wait and timeout as millisecond longs.
 */
package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;

@AnyThread
public interface InitResponseGoogleReferrerApi
{
    /**
     * @return int
     */
    int getRetries();

    /**
     * @return long
     */
    long getRetryWaitMillis();

    /**
     * @return long
     */
    long getTimeoutMillis();

    /**
     * @return boolean
     */
    boolean isEnabled();

    @NonNull
    JsonObject toJson();
}
