/*
 * Bundles the tracker's shared services into one parameter object: the profile, instance state,
 * data point manager, session manager, privacy profile manager and rate limit. This object is the
 * parameter type of the tracker's jobs and dependencies. The fields are public and final, typed by
 * their Api interfaces, while the constructor takes the concrete classes. The instance start time
 * is passed up to JobHostParameters.
 */
package com.kochava.tracker.job.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.job.internal.JobHostParameters;
import com.kochava.core.ratelimit.internal.RateLimit;
import com.kochava.core.ratelimit.internal.RateLimitApi;
import com.kochava.tracker.datapoint.internal.DataPointManager;
import com.kochava.tracker.datapoint.internal.DataPointManagerApi;
import com.kochava.tracker.internal.InstanceState;
import com.kochava.tracker.internal.InstanceStateApi;
import com.kochava.tracker.privacy.profile.internal.PrivacyProfileManager;
import com.kochava.tracker.privacy.profile.internal.PrivacyProfileManagerApi;
import com.kochava.tracker.profile.internal.Profile;
import com.kochava.tracker.profile.internal.ProfileApi;
import com.kochava.tracker.session.internal.SessionManager;
import com.kochava.tracker.session.internal.SessionManagerApi;

@AnyThread
public final class JobParams
		extends JobHostParameters
{
	@NonNull public final ProfileApi profile;
	@NonNull public final InstanceStateApi instanceState;
	@NonNull public final DataPointManagerApi dataPointManager;
	@NonNull public final SessionManagerApi sessionManager;
	@NonNull public final PrivacyProfileManagerApi privacyProfileManager;
	@NonNull public final RateLimitApi rateLimit;

	/**
	 * Constructors.
	 */
	public JobParams(
			@NonNull final Profile profile,
			@NonNull final InstanceState instanceState,
			@NonNull final DataPointManager dataPointManager,
			@NonNull final SessionManager sessionManager,
			@NonNull final PrivacyProfileManager privacyProfileManager,
			@NonNull final RateLimit rateLimit)
	{
		// Reads startTime from instanceState before any field is set, so a null instanceState
		// throws here.
		super(instanceState.startTime);
		// Each reference is stored as given, not copied, so every holder of these params works on
		// the same service objects.
		this.profile = profile;
		this.instanceState = instanceState;
		this.dataPointManager = dataPointManager;
		this.sessionManager = sessionManager;
		this.privacyProfileManager = privacyProfileManager;
		this.rateLimit = rateLimit;
	}
}
