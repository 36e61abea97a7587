/*
 * Declares setters for the profile key, last update time, consent state, consent time and device
 * ID, on top of ProfileSubApi.
 */
package com.kochava.tracker.profile.internal;

import androidx.annotation.AnyThread;

@AnyThread
public interface ProfileMainApi
	extends ProfileSubApi
{
	void setProfileKey( String profileKey );

	void setLastUpdateMillis( long lastUpdateMillis );

	void setConsentState( String newState );

	void setConsentStateTimeMillis( long newConsentStateTimeMillis );

	void setDeviceId( String newDeviceId );
}
