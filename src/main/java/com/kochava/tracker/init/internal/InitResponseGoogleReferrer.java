/*
 * Holds the Google referrer section of an init response: an enabled flag, a retry count, and a
 * retry wait and timeout in decimal seconds. Getters return the flag and count directly and
 * convert both durations to milliseconds through TimeUtil on each call. toJson writes the stored
 * seconds values instead.
 */
package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.util.internal.TimeUtil;

@AnyThread
public final class InitResponseGoogleReferrer
        implements InitResponseGoogleReferrerApi
{
    public final boolean enabled;
    public final int retries;
    public final double retryWait;
    public final double timeout;

    public InitResponseGoogleReferrer() {
        this.enabled = true;
        this.retries = 1;
        this.retryWait = 1.0;
        // The defaults are enabled, 1 retry, a retry wait of 1.0 and a timeout of 10.0, all in
        // seconds before conversion.
        this.timeout = 10.0;
    }

    /**
     * @param enabled   boolean
     * @param retries   int
     * @param retryWait double
     * @param timeout   double
     */
    public InitResponseGoogleReferrer(
            final boolean enabled,
            final int retries,
            final double retryWait,
            final double timeout) {
        // Constructor arguments follow field order: enabled, retries, retryWait, then timeout.
        this.enabled = enabled;
        this.retries = retries;
        this.retryWait = retryWait;
        this.timeout = timeout;
    }

    @Override
    public int getRetries() {
        return retries;
    }

    @Override
    public long getRetryWaitMillis() {
        return TimeUtil.secondsDecimalToMillis(retryWait);
    }

    @Override
    public long getTimeoutMillis() {
        return TimeUtil.secondsDecimalToMillis(timeout);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public @NonNull JsonObject toJson() {
        final JsonObject jsonObject = JsonObject.createEmpty();
        jsonObject.putBoolean("enabled", enabled);
        // putInt and putDouble take the value first and the key second.
        jsonObject.putInt(retries, "retries");
        jsonObject.putDouble(retryWait, "retry_wait");
        jsonObject.putDouble(timeout, "timeout");
        return jsonObject;
    }
}
