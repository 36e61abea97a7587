/*
 * Holds the deeplinks section of an init response: whether deferred deeplinks are allowed, minimum
 * and maximum timeouts in decimal seconds, and an optional deferred prefetch result. The getters
 * convert the timeouts to milliseconds through TimeUtil on each call. toJson rebuilds the section
 * and nests the prefetch result's own JSON only when one is present.
 */
package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.util.internal.TimeUtil;

@AnyThread
public final class InitResponseDeeplinks
        implements InitResponseDeeplinksApi
{
    public final boolean allowDeferred;
    public final double timeoutMaximum;
    public final double timeoutMinimum;
    /**
     * Declared as the interface type but filled from the concrete class by the constructor; null
     * means there is no prefetch result.
     */
    public final InitResponseDeeplinksDeferredPrefetchApi deferredPrefetch;

    public InitResponseDeeplinks() {
        this.allowDeferred = true;
        this.timeoutMaximum = 30.0;
        this.timeoutMinimum = 0.250;
        // The default carries no prefetch result, so getDeferredPrefetch returns null and toJson
        // leaves out the "deferred_prefetch" key.
        this.deferredPrefetch = null;
    }

    /**
     * @param allowDeferred    boolean
     * @param timeoutMinimum   double
     * @param timeoutMaximum   double
     * @param deferredPrefetch {@link InitResponseDeeplinksDeferredPrefetch}
     */
    public InitResponseDeeplinks(
            final boolean allowDeferred,
            final double timeoutMinimum,
            final double timeoutMaximum,
            final InitResponseDeeplinksDeferredPrefetch deferredPrefetch) {
        // Parameters arrive minimum first while the fields are declared maximum first, so callers
        // must pass timeoutMinimum before timeoutMaximum; nothing here checks that the minimum is
        // below the maximum.
        this.allowDeferred = allowDeferred;
        this.timeoutMaximum = timeoutMaximum;
        this.timeoutMinimum = timeoutMinimum;
        this.deferredPrefetch = deferredPrefetch;
    }

    @Override
    public @Nullable InitResponseDeeplinksDeferredPrefetchApi getDeferredPrefetch() {
        return deferredPrefetch;
    }

    @Override
    public long getTimeoutMaximumMillis() {
        return TimeUtil.secondsDecimalToMillis(timeoutMaximum);
    }

    @Override
    public long getTimeoutMinimumMillis() {
        return TimeUtil.secondsDecimalToMillis(timeoutMinimum);
    }

    @Override
    public boolean isAllowDeferred() {
        return allowDeferred;
    }

    @Override
    public @NonNull JsonObject toJson() {
        final JsonObject jsonObject = JsonObject.createEmpty();
        jsonObject.putBoolean("allow_deferred", allowDeferred);
        // Both timeouts are written as stored seconds, not as the millisecond values the getters
        // return.
        jsonObject.putDouble(timeoutMinimum, "timeout_minimum");
        jsonObject.putDouble(timeoutMaximum, "timeout_maximum");
        if (deferredPrefetch != null) {
            jsonObject.putObject(deferredPrefetch.toJson(), "deferred_prefetch");
        }
        return jsonObject;
    }
}
