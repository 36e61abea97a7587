/*
 * Declares read access to the Huawei referrer settings: the enabled flag, the retry count and the
 * timeout in milliseconds, with no retry wait accessor.
 */
package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;

@AnyThread
public interface InitResponseHuaweiReferrerApi
{
    /**
     * @return int
     */
    int getRetries();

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
