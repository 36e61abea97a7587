package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.json.internal.JsonObjectApi;

@AnyThread
public interface InitResponseDeeplinksDeferredPrefetchApi
{
    /**
     * Deeplink object.
     * Null if there is no deeplink result.
     *
     * @return {@link JsonObjectApi}
     */
    @Nullable JsonObjectApi getDeeplink();

    /**
     * Whether there is a match or not.
     *
     * @return boolean
     */
    boolean isMatch();

    /**
     * The output always contains match, and holds detail and deeplink only when they are non-null.
     */
    @NonNull JsonObject toJson();
}
