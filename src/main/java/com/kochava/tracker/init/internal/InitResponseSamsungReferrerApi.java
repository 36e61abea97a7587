/*
 * Read-only view of Samsung referrer settings: the enabled flag, the retry count, the timeout in
 * milliseconds and the JSON form.
 */
package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;

@AnyThread
public interface InitResponseSamsungReferrerApi
{
	boolean isEnabled();

	int getRetries();

	long getTimeoutMillis();

	@NonNull
	JsonObject toJson();
}
