/*
 * Read-only view of the two GDPR consent flags and their JSON form.
 */
package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;

@AnyThread
public interface InitResponsePrivacyIntelligentConsentApi
{
	boolean isGdprEnabled();

	boolean isGdprApplies();

	@NonNull
	JsonObject toJson();
}
