package com.kochava.tracker.events;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * <p>An Event a user does within your application.
 * </p>
 */
@AnyThread
public interface EventApi {
	/**
	 * <p>The name of the event.
	 * </p><p>Required.
	 * </p>
	 *
	 * @return The name of the event.
	 */
	@NonNull String getEventName();

	/**
	 * <p>The JSON data object of the event.
	 * </p>
	 *
	 * @return The JSON data associated with the event.
	 */
	@Nullable JSONObject getData();
}
