/*
 * Keeps session window state and an optional pause payload in memory, and mirrors every setter
 * write into the shared preference store under a fixed key. Each setter updates the field first
 * and then persists it. loadFromPrefs reads every value back from the same keys, so calling it
 * restores what earlier setters saved. The accessors and loadFromPrefs are synchronized on the
 * instance, so calls to them from different threads run one at a time.
 */
package com.kochava.tracker.profile.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.storage.prefs.internal.StoragePrefs;
import com.kochava.tracker.payload.internal.Payload;
import com.kochava.tracker.payload.internal.PayloadApi;

@AnyThread
public final class ProfileSession
        extends ProfileSubBase
        implements ProfileSessionApi
{
    // region Constructor

    public ProfileSession(@NonNull final StoragePrefs storagePrefs) { super(storagePrefs); }

    // endregion Constructor


    // region Setters And Getters

    // State

    public final synchronized long getWindowCount() { return windowCount; }

    public long windowCount = 0;

    /**
     * Writes under the key "window_count", the same key loadFromPrefs reads, so the count survives
     * a reload.
     */
    public final synchronized void setWindowCount(final long value)
    {
        this.windowCount = value;
        storagePrefs.setLong(value, "window_count");
    }

    // State

    public final synchronized long getWindowStartTimeMillis() { return windowStartTimeMillis; }

    public long windowStartTimeMillis = 0;

    /**
     * loadFromPrefs reads this value back with a default of 0 when the key was never written.
     */
    public final synchronized void setWindowStartTimeMillis(final long value)
    {
        this.windowStartTimeMillis = value;
        storagePrefs.setLong(value, "session.window_start_time_millis");
    }

    // State

    public final synchronized boolean isWindowPauseSent() { return windowPauseSent; }

    public boolean windowPauseSent = false;

    /**
     * Stored as a boolean preference; loadFromPrefs falls back to false if it was never written.
     */
    public final synchronized void setWindowPauseSent(final boolean value)
    {
        this.windowPauseSent = value;
        storagePrefs.setBoolean("session.window_pause_sent", value);
    }

    // State

    public final synchronized long getWindowUptimeMillis() { return windowUptimeMillis; }

    public long windowUptimeMillis = 0;

    public final synchronized void setWindowUptimeMillis(final long value)
    {
        this.windowUptimeMillis = value;
        storagePrefs.setLong(value, "session.window_uptime_millis");
    }

    // State

    public final synchronized int getWindowStateActiveCount() { return windowStateActiveCount; }

    public int windowStateActiveCount = 0;

    public final synchronized void setWindowStateActiveCount(final int value)
    {
        this.windowStateActiveCount = value;
        storagePrefs.setInt(value, "session.window_state_active_count");
    }

    // Pause

    public final synchronized void setPausePayload(@Nullable final PayloadApi value)
    {
        this.pausePayload = value;
        // A non-null payload is stored as its JSON form. Null removes the key, so a later
        // loadFromPrefs finds nothing and yields null rather than an older payload.
        if (value != null) {
            storagePrefs.setJsonObject(value.toJson(), "session.pause_payload");
        } else {
            storagePrefs.remove("session.pause_payload");
        }
    }

    @Nullable
    public final synchronized PayloadApi getPausePayload() { return pausePayload; }

    public PayloadApi pausePayload = null;

    /**
     * Rebuilds every field from preferences. Keys that were never written give the defaults 0 or
     * false, and a missing pause payload gives null.
     */
    public final synchronized void loadFromPrefs()
    {
        // Pause
        final JsonObjectApi pauseInstall =
                storagePrefs.getJsonObject("session.pause_payload", false);
        // Rebuilds the payload from its stored JSON through Payload.fromJson, mirroring the toJson
        // call in setPausePayload.
        this.pausePayload = pauseInstall != null ? Payload.fromJson(pauseInstall) : null;

        // State
        this.windowCount = storagePrefs.getLong("window_count", 0L);
        this.windowStartTimeMillis =
                storagePrefs.getLong("session.window_start_time_millis", 0L);
        this.windowPauseSent = storagePrefs.getBoolean("session.window_pause_sent", Boolean.FALSE);
        this.windowUptimeMillis =
                storagePrefs.getLong("session.window_uptime_millis", 0L);
        // Unlike the other reads, this one passes no explicit default.
        this.windowStateActiveCount =
                storagePrefs.getInt("session.window_state_active_count");
    }

    // endregion Setters And Getters
}
