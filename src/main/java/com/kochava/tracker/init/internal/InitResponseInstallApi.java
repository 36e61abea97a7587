package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;

/**
 * Read-only view of the install settings, which are a resend id and an updates flag, plus their
 * JSON form.
 */
@AnyThread
public interface InitResponseInstallApi
{
    /**
     * Returns the resend_id value.
     * @return A {@link String} containing the resend_id value.
     */
    @NonNull
    String getResendId();

    /**
     * Returns if updates are enabled.
     * @return {@code true} if enabled.
     */
    boolean getUpdatesEnabled();

    /**
     * Returns the json object representation of this object.
     * @return A json object.
     */
    @NonNull
    JsonObject toJson();
}
