package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;

@AnyThread
public interface InitResponseConfigApi
{
    /**
     * Init token.
     *
     * @return {@link String}
     */
    @NonNull
    String getInitToken();

    /**
     * Staleness in milliseconds.
     *
     * @return long
     */
    long getStalenessMillis();

    /**
     * Keys are staleness, as decimal seconds, and init_token.
     */
    @NonNull
    JsonObject toJson();
}
