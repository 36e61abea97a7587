package com.kochava.tracker.events;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

/**
 * <p>An Event Type of an Event a user does within your application.
 * </p>
 */
@AnyThread
public interface EventTypeApi {
	/**
	 * <p>
	 * The name of the event.
	 * </p>
	 *
	 * @return The name of the event.
	 */
	@NonNull String getEventName();
}
