/*
 * Immutable session settings: an enabled flag plus minimum and window durations kept as seconds in
 * doubles. The getters convert the durations to milliseconds through TimeUtil.secondsToMillis,
 * while toJson writes the raw seconds values.
 */
package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.util.internal.TimeUtil;

@AnyThread
public final class InitResponseSessions implements InitResponseSessionsApi
{
    public final boolean enabled;
    public final double minimum;
    public final double window;

    /**
     * Defaults to enabled, with a minimum of 30.0 and a window of 600.0 seconds.
     */
    public InitResponseSessions()
    {
        enabled = true;
        minimum = 30.0;
        window = 600.0;
    }

    /**
     * Values are stored as given, with no check that minimum or window is non-negative or that
     * minimum fits within window.
     */
    public InitResponseSessions(final boolean enabled,
                                final double minimum,
                                final double window)
    {
        this.enabled = enabled;
        this.minimum = minimum;
        this.window = window;
    }

    @Override
	public boolean isEnabled()
	{
		return enabled;
	}

    @Override
	public long getMinimumMillis()
	{
		return TimeUtil.secondsToMillis(minimum);
	}

    @Override
	public long getWindowMillis()
	{
		return TimeUtil.secondsToMillis(window);
	}

    @NonNull
    @Override
    public JsonObject toJson()
    {
        final JsonObject baseObject = JsonObject.newInstance();

        baseObject.putBoolean("enabled", enabled);
        baseObject.putDouble(minimum, "minimum");
        baseObject.putDouble(window, "window");

        return baseObject;
    }
}
