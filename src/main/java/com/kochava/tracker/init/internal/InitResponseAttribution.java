/*
 * Holds the attribution section of an init response as two final values, an enabled flag and a
 * wait in decimal seconds, with defaults supplied by the no-argument constructor.
 */
package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.util.internal.TimeUtil;

@AnyThread
public final class InitResponseAttribution
        implements InitResponseAttributionApi
{
    public final boolean enabled;
    public final double wait;

    public InitResponseAttribution() {
        this.enabled = true;
        // The default wait is 3.0 in decimal seconds; getWaitMillis passes it through TimeUtil on
        // each call to get the millisecond value.
        this.wait = 3.0;
    }

    /**
     * @param wait    double
     * @param enabled boolean
     */
    public InitResponseAttribution(final double wait, final boolean enabled) {
        this.enabled = enabled;
        this.wait = wait;
    }

    @Override
    public long getWaitMillis() {
        return TimeUtil.secondsDecimalToMillis(wait);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public @NonNull JsonObject toJson() {
        final JsonObject jsonObject = JsonObject.createEmpty();
        jsonObject.putBoolean("enabled", enabled);
        // putDouble takes the value before the key, the reverse of putBoolean, and the raw seconds
        // value is written rather than the millisecond one.
        jsonObject.putDouble(wait, "wait");
        return jsonObject;
    }
}
