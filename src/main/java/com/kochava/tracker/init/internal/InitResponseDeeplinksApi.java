package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonObject;

@AnyThread
public interface InitResponseDeeplinksApi
{
    /**
     * Maximum deeplink timeout in milliseconds.
     *
     * @return long
     */
    long getTimeoutMaximumMillis();

    /**
     * Minimum deeplink timeout in milliseconds.
     *
     * @return long
     */
    long getTimeoutMinimumMillis();

    /**
     * Whether deferred deeplinks are allowed.
     *
     * @return boolean
     */
    boolean isAllowDeferred();

    /**
     * Deferred deeplink prefetch result
     * Null if there is no result.
     *
     * @return {@link InitResponseDeeplinksDeferredPrefetchApi}
     */
    @Nullable
    InitResponseDeeplinksDeferredPrefetchApi getDeferredPrefetch();

    /**
     * Timeouts are written in seconds, and deferred_prefetch appears only when getDeferredPrefetch
     * is non-null.
     */
    @NonNull
    JsonObject toJson();
}
