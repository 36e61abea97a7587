/*
 * Gates dependent jobs on click tracking. The check is ready during an active session and blocked
 * while the profile's click queue holds payloads. Otherwise it waits until the init response's
 * retry wait has passed since the last click payload.
 */
package com.kochava.tracker.deeplinks.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.job.dependency.internal.DependencyConfig;
import com.kochava.core.job.dependency.internal.DependencyResult;
import com.kochava.core.job.internal.JobHostParameters;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.log.internal.Logger;
import com.kochava.tracker.job.internal.Dependency;
import com.kochava.tracker.job.internal.JobParams;
import com.kochava.tracker.job.internal.Jobs;
import com.kochava.tracker.profile.internal.ProfileApi;

@AnyThread
public final class DependencyClickTrackingWait
	extends Dependency
{
	@NonNull
	public static final String JOB_NAME = Jobs.dependencyClickTrackingWait;

	@NonNull
	public static final ClassLoggerApi LOGGER = ((Logger) com.kochava.tracker.log.internal.Logger.getLogger()).createClassLogger("Tracker", JOB_NAME);

	public DependencyClickTrackingWait(@NonNull final ClassLoggerApi logger, @NonNull final String jobName) {
		super(logger, jobName);
	}

	@NonNull
	@Override
	public final DependencyConfig getConfig(@NonNull final JobHostParameters hostParameters)
	{
		final JobParams params = (JobParams)hostParameters;
		// The parameters do not shape the config, so every host gets the default dependency
		// config.
		return DependencyConfig.createDefault();
	}

	@NonNull
	@Override
	public final DependencyResult checkDependency(@NonNull final JobHostParameters hostParameters)
	{
		final JobParams params = (JobParams)hostParameters;

		// Ready when a session is active.
		if (params.sessionManager.isInSession()) { return DependencyResult.ready(); }

		// This point is reached only outside a session. The queue check comes before the timing
		// check, so any pending click keeps the dependency blocked however long ago the last
		// payload was sent.
		final ProfileApi profile = params.profile;

		// Blocked while there are clicks in the queue.
		if (profile.getClickQueue().length() > 0) { return DependencyResult.blocked(); }

		// Ready if the current time is after last click request time + wait time.
		final long waitTimeMillis = profile.getClickQueue().getLastPayloadTimeMillis() + profile.init().getInitResponse().getNetworking().getRetryWaitMillis();

		if (System.currentTimeMillis() > waitTimeMillis) { return DependencyResult.ready(); }

		// For example, a last payload at 10,000 ms and a retry wait of 5,000 ms give a deadline of
		// 15,000. At 12,000 this returns a wait of 3,000 ms; after 15,000 the check above returns
		// ready.
		return DependencyResult.waitFor(waitTimeMillis - System.currentTimeMillis());
	}
}
