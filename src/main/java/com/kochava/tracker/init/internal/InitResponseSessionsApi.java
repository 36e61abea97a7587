/*
 * Read-only view of session settings: the enabled flag, the minimum and window in milliseconds,
 * and the JSON form.
 */
package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;

@AnyThread
public interface InitResponseSessionsApi
{
	boolean isEnabled();

	long getMinimumMillis();

	long getWindowMillis();

    @NonNull
    JsonObject toJson();
}
