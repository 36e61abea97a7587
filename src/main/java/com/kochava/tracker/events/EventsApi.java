package com.kochava.tracker.events;

import androidx.annotation.AnyThread;
import androidx.annotation.Nullable;

/**
 * <p>
 * Events.
 * </p><p>
 * You can use events to track the interesting things your users do in your application.
 * </p>
 *
 * @see EventApi
 */
@AnyThread
public interface EventsApi {

	/**
	 * <p>Send an event.
	 * </p>
	 *
	 * @param event The event to send.
	 * @see EventApi
	 */
	void sendEvent(@Nullable EventApi event);
}
