package com.kochava.tracker.deeplinks.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;

/**
 * Implementations report their state as a single JSON object.
 */
@AnyThread
public interface InstantAppDeeplinkApi
{
	/**
	 * Returns the implementing object in a singular JSON format.
	 *
	 * @return The JSON object.
	 */
	@NonNull
	JsonObject toJson();
}
