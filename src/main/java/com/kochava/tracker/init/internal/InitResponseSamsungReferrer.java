/*
 * Immutable settings for a Samsung referrer lookup: an enabled flag, a retry count, a retry wait
 * and a timeout, with the durations held as seconds in doubles. The interface exposes the timeout
 * only in milliseconds, while toJson writes all four values as stored.
 */
package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.util.internal.TimeUtil;

@AnyThread
public final class InitResponseSamsungReferrer implements InitResponseSamsungReferrerApi
{
    public final boolean enabled;
    public final int retries;
    public final double retryWait;
    public final double timeout;

    /**
     * Defaults to enabled, 1 retry, a 1.0 retry wait and a 10.0 timeout, in the same units as the
     * JSON values.
     */
    public InitResponseSamsungReferrer()
    {
        enabled = true;
        retries = 1;
        retryWait = 1.0;
        timeout = 10.0;
    }

    public InitResponseSamsungReferrer(final boolean enabled,
                                       final int retries,
                                       final double retryWait,
                                       final double timeout)
    {
        this.enabled = enabled;
        this.retries = retries;
        this.retryWait = retryWait;
        this.timeout = timeout;
    }

    @Override
    public boolean isEnabled()
	{
		return enabled;
	}

    @Override
    public int getRetries()
	{
		return retries;
	}

    @Override
    public long getTimeoutMillis()
	{
		// Converts the stored seconds on every call; no millisecond value is cached.
		return TimeUtil.secondsToMillis(timeout);
	}

    @NonNull
    @Override
    public JsonObject toJson()
    {
        final JsonObject baseObject = JsonObject.newInstance();

        baseObject.putBoolean("enabled", enabled);
        // putInt and putDouble take the value before the key.
        baseObject.putInt(retries, "retries");
        baseObject.putDouble(retryWait, "retry_wait");
        baseObject.putDouble(timeout, "timeout");

        return baseObject;
    }
}
