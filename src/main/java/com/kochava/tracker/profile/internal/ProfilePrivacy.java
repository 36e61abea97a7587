/*
 * Holds the consent state and the time it was set, both read from storage prefs by load. Its
 * methods are synchronized on the instance.
 */
package com.kochava.tracker.profile.internal;

import androidx.annotation.AnyThread;

import com.kochava.core.storage.prefs.internal.StoragePrefs;
import com.kochava.tracker.privacy.consent.internal.ConsentState;

@AnyThread
public final class ProfilePrivacy
	extends ProfileSubBase
	implements ProfilePrivacyApi
{
	/**
	 * Fallback consent time, used when none is stored; load saves it so it sticks.
	 */
	public final long defaultTimeMillis;

	public ConsentState consentState = ConsentState.NOT_ANSWERED;

	public long consentStateTimeMillis = 0;

	public ProfilePrivacy( final StoragePrefs storagePrefs, final long defaultTimeMillis )
	{
		super( storagePrefs );
		this.defaultTimeMillis = defaultTimeMillis;
	}

	public final synchronized void load()
	{
		// A missing key falls back to NOT_ANSWERED's key before fromKey converts it.
		consentState = ConsentState.fromKey( storagePrefs.getString( "privacy.consent_state",
		                                                             ConsentState.NOT_ANSWERED.key ) );

		// If its never been set, set it to setup time.
		consentStateTimeMillis = storagePrefs.getLong( "privacy.consent_state_time_millis",
		                                               defaultTimeMillis );
		// With nothing stored and a default of 5000, the read gives 5000, which is then saved, so
		// a later load with another default still gets 5000.
		if ( consentStateTimeMillis == defaultTimeMillis ) {
			storagePrefs.setLong( consentStateTimeMillis,
			                      "privacy.consent_state_time_millis" );
		}
	}

	public final synchronized void reset()
	{
		consentState = null;
		throw null;
	}

	public final synchronized ConsentState getConsentState()
	{
		return consentState;
	}

	public final synchronized long getConsentStateTimeMillis()
	{
		return consentStateTimeMillis;
	}
}
