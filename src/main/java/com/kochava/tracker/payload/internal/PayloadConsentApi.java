package com.kochava.tracker.payload.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;

/**
 * Contains the last state of all known consent scenarios, along with the last relevant timestamps.
 */
@AnyThread
public interface PayloadConsentApi {

    /**
     * Gets the required json.
     *
     * @return The required json.
     */
    @NonNull
    JsonObject getRequiredJson();

    /**
     * Indicates if this payload is allowed given the current consent rules for no data marketing
     *
     * @return true if the payload is allowed to be sent
     */
    boolean isAllowed();

    /**
     * Returns whether the app requires user consent regarding data privacy.
     *
     * @return If the app applies.
     */
    boolean getApplies();

    /**
     * Indicates if any consent questions were answered.
     *
     * @return True if they were.
     */
    boolean isAnswered();

    /**
     * Converts the consent record to its JSON equivalent. This is separate from getRequiredJson.
     */
    @NonNull
    JsonObject toJson();
}
