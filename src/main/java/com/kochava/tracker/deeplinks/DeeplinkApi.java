package com.kochava.tracker.deeplinks;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

/**
 * API for a deeplink which contains data on how to action it.
 */
@SuppressWarnings("unused")
@AnyThread
public interface DeeplinkApi
{
	/**
	 * @return The target destination for the deeplink to be actioned.
	 */
	@NonNull
	String getDestination();
}
