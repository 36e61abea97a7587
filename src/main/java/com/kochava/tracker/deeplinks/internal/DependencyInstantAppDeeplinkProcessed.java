/*
 * Holds dependent jobs until an instant app deeplink is stored or its wait window runs out, but
 * only when an app GUID override is set and the instance is enabled; otherwise it is ready at
 * once. It stays blocked until init completes, because the wait length is read from the init
 * response. When an update succeeds under the same two conditions, the SDK timing records that the
 * instant app deeplink is ready.
 */
package com.kochava.tracker.deeplinks.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.job.dependency.internal.DependencyConfig;
import com.kochava.core.job.dependency.internal.DependencyResult;
import com.kochava.core.job.internal.JobHostParameters;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.log.internal.Logger;
import com.kochava.tracker.datapoint.internal.SdkTimingAction;
import com.kochava.tracker.internal.InstanceStateApi;
import com.kochava.tracker.job.internal.Dependency;
import com.kochava.tracker.job.internal.JobParams;
import com.kochava.tracker.job.internal.Jobs;
import com.kochava.tracker.profile.internal.ProfileApi;

@AnyThread
public final class DependencyInstantAppDeeplinkProcessed
	extends Dependency
{
	@NonNull
	public static final String JOB_NAME = Jobs.jobDependencyInstantAppDeeplinkProcessed;

	@NonNull
	public static final ClassLoggerApi LOGGER = ((Logger) com.kochava.tracker.log.internal.Logger.getLogger()).createClassLogger("Tracker", JOB_NAME);

	public DependencyInstantAppDeeplinkProcessed(@NonNull final ClassLoggerApi logger, @NonNull final String jobName) {
		super(logger, jobName);
	}

	@NonNull
	@Override
	public final DependencyConfig getConfig(@NonNull final JobHostParameters hostParameters)
	{
		final JobParams params = (JobParams)hostParameters;
		return DependencyConfig.createDefault();
	}

	@NonNull
	@Override
	public final DependencyResult checkDependency(@NonNull final JobHostParameters hostParameters)
	{
		final JobParams params = (JobParams)hostParameters;

		// Ready right away unless there is an app GUID override and the instance is enabled.
		if (!params.instanceState.hasAppGuidOverride()) { return DependencyResult.ready(); }

		final InstanceStateApi instanceState = params.instanceState;

		if (!instanceState.isEnabled()) { return DependencyResult.ready(); }

		final ProfileApi profile = params.profile;

		// Init must be complete before the init response's deeplink wait setting is read below.
		// Until then, no deadline is computed.
		if (!profile.init().isInitComplete()) { return DependencyResult.blocked(); }

		// A stored deeplink ends the wait early, whatever time has passed.
		if (profile.getInstantAppDeeplink().getDeeplink() != null) { return DependencyResult.ready(); }

		final long waitTimeMillis = instanceState.getStartTime() + profile.init().getInitResponse().getInstantAppSettings().getDeeplinkWaitMillis();

		if (System.currentTimeMillis() > waitTimeMillis) { return DependencyResult.ready(); }

		// The deadline counts from the instance start time, not from init completion. For example,
		// a start of 1,000 ms plus a 4,000 ms wait gives 5,000, so at 3,500 this waits 1,500 ms.
		return DependencyResult.waitFor(waitTimeMillis - System.currentTimeMillis());
	}

	@Override
	public final void onDependencyUpdated(@NonNull final JobHostParameters hostParameters, final boolean success)
	{
		final JobParams params = (JobParams)hostParameters;

		// Mirrors the override and enabled gates of checkDependency, so timing is recorded only
		// for instances this dependency applies to. A failed update records nothing.
		if (!success || !params.instanceState.hasAppGuidOverride() || !params.instanceState.isEnabled()) { return; }

		params.sdkTiming.recordTiming(SdkTimingAction.InstantAppDeeplinkReady);
	}
}
