package com.kochava.tracker.payload.internal;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.network.internal.NetworkResponse;
import com.kochava.tracker.datapoint.internal.DataPointManagerApi;

/**
 * Defines requirements for the class to guarantee public functions.
 */
@AnyThread
public interface PayloadApi {

    /**
     * Adds all pending DataPoints to the payload.
     *
     * @param context          The context.
     * @param dataPointManager The manager.
     */
    void addDataPoints(
            @NonNull Context context,
            @NonNull DataPointManagerApi dataPointManager);

    /**
     * Sends the payload.
     *
     * @param context             The context.
     * @param redirectMaxAttempts The current number of attempts for the redirect jobs.
     * @param timeoutsMillis      The timeout values in milliseconds.
     * @return A network response object.
     */
    @NonNull
    NetworkResponse sendPayload(
            @NonNull Context context,
            int redirectMaxAttempts,
            @NonNull long[] timeoutsMillis);

    /**
     * Gets the data object.
     *
     * @return The data object.
     */
    @NonNull
    JsonObjectApi getData();

    /**
     * Gets the json object.
     *
     * @return The json object.
     */
    @NonNull
    JsonObjectApi getJsonApi();

    /**
     * Indicates if more data points can be added to the payload.
     *
     * @param dataPointManager The manager.
     * @return True if data points should be added.
     */
    boolean shouldAddDataPoints(@NonNull DataPointManagerApi dataPointManager);

    /**
     * Gets the internal JsonObject.
     *
     * @return The internal JsonObject.
     */
    @NonNull
    JsonObject toJson();
}
