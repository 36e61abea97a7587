/*
 * Types the privacy profile as a ProfileSubApi and adds no methods.
 */
package com.kochava.tracker.profile.internal;

import androidx.annotation.AnyThread;

@AnyThread
public interface ProfilePrivacyApi
	extends ProfileSubApi
{
}
