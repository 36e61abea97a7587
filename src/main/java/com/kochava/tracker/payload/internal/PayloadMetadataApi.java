package com.kochava.tracker.payload.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;

/**
 * Defines requirements for the class to guarantee public functions.
 */
@AnyThread
public interface PayloadMetadataApi {

    /**
     * Returns the number of attempts.
     *
     * @return The number of attempts.
     */
    int getAttempts();

    /**
     * The time at which the payload is eligible to expire.
     *
     * @return The expiration time.
     */
    long getExpiryTime();

    /**
     * The HTTP method used with this payload.
     *
     * @return The HTTP method.
     */
    @NonNull
    PayloadMethod getMethod();

    /**
     * The size of the payload in bytes.
     *
     * @return The size of the payload.
     */
    long getSizeBytes();

    /**
     * Gets the time at which the payload was rendered.
     *
     * @return The render time.
     */
    long getTime();

    /**
     * Gets the payload type.
     *
     * @return The payload type.
     */
    @NonNull
    PayloadType getType();

    /**
     * Indicates if the payload is enabled.
     *
     * @return True if it is enabled; otherwise, false.
     */
    boolean isEnabled();

    /**
     * Converts the payload metadata to its JSON equivalent.
     *
     * @return The JSON.
     */
    @NonNull
    JsonObject toJson();
}
