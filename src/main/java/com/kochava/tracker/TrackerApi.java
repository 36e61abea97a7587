package com.kochava.tracker;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.tracker.attribution.RetrievedInstallAttributionListener;
import com.kochava.tracker.log.LogLevel;

/**
 * Public entry point of the tracker. Marked AnyThread, so every method here may be called from any
 * thread. Implementations must not assume they run on the main thread or on the thread that called
 * start.
 */
@AnyThread
@SuppressWarnings("unused")
public interface TrackerApi
{
    /**
     * Starts the Tracker instance.
     *
     * @param context A reference to a context object.
     */
    void start(@NonNull final Context context);

    /**
     * Adds an Install Attribution listener for consuming results of Install Attribution.
     *
     * @param listener A reference to a listener for consuming results of Install Attribution.
     */
    void addInstallAttributionListener(@NonNull final RetrievedInstallAttributionListener listener);

    /**
     * Sets logging for the TrackerApi instance to a minimum of the desired log level. Log level
     * choices are specified in the LogLevel class.
     *
     * @param logLevel The level of logging.
     */
    void setLogLevel(@NonNull final LogLevel logLevel);

    /**
     * Sets a custom string parameter value.
     *
     * @param key   The key for the custom string.
     * @param value The value for the custom string.
     */
    void setCustomParameter(@Nullable final String key, @Nullable final String value);
}
