/*
 * Holds the Huawei referrer section of an init response, with the same four fields and defaults as
 * the Google section: an enabled flag, a retry count, and a retry wait and timeout in decimal
 * seconds. Getters expose the flag, the count and the timeout, which is converted to milliseconds
 * through TimeUtil. retryWait has no getter and appears only in the JSON from toJson.
 */
package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.util.internal.TimeUtil;

@AnyThread
public final class InitResponseHuaweiReferrer
        implements InitResponseHuaweiReferrerApi
{
    public final boolean enabled;
    public final int retries;
    public final double retryWait;
    public final double timeout;

    public InitResponseHuaweiReferrer() {
        this.enabled = true;
        this.retries = 1;
        this.retryWait = 1.0;
        // The defaults are enabled, 1 retry, a retry wait of 1.0 and a timeout of 10.0 seconds.
        this.timeout = 10.0;
    }

    /**
     * @param enabled   boolean
     * @param retries   int
     * @param retryWait double
     * @param timeout   double
     */
    public InitResponseHuaweiReferrer(
            final boolean enabled,
            final int retries,
            final double retryWait,
            final double timeout) {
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
        jsonObject.putInt(retries, "retries");
        // retryWait is written under "retry_wait" as stored seconds.
        jsonObject.putDouble(retryWait, "retry_wait");
        jsonObject.putDouble(timeout, "timeout");
        return jsonObject;
    }
}
