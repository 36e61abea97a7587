package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;

/**
 * Read-only view of the referrer settings: whether the feature is on, which referrer sources
 * count, and the app id used with them.
 */
@AnyThread
public interface InitResponseMetaReferrerApi
{
    /**
     * Returns if the feature is enabled
     * @return {@code true} if it is enabled. {@code false} if not.
     */
    boolean isEnabled();

    /**
     * Returns the list of strings referrers to acknowledge.
     * @return An array with all items in this structure.
     */
    @NonNull
    String[] getSources();

    /**
     * Returns the app id used with the referrer feature
     * @return A {@link String} containing the App Id.
     */
    @NonNull
    String getAppId();

    /**
     * Returns the json object representation of this object.
     * @return A json object.
     */
    @NonNull
    JsonObject toJson();
}
