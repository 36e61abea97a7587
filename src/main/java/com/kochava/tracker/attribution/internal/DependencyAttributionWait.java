/*
 * Decides whether jobs that depend on attribution must keep waiting. The host passes its JobParams
 * to the overriding checkAttributionWait, which delegates to the static helper that reads the
 * shared profile. The wait window starts at the stored first launch time and lasts for the
 * attribution wait given in the init response. If init is not ready or the install is not primed,
 * the dependency completes at once.
 */
package com.kochava.tracker.attribution.internal;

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
public final class DependencyAttributionWait
        extends Dependency
{
    public static final String jobName = Jobs.DEPENDENCY_ATTRIBUTION_WAIT;
    public static final ClassLoggerApi logger = ((Logger) com.kochava.tracker.log.internal.Logger.getLogger()).buildClassLogger("Tracker", jobName);

    @SuppressWarnings({"BooleanMethodIsAlwaysInverted"})
    @NonNull
    private static DependencyResult checkAttributionWait(@NonNull final JobParams params)
    {
        // An init that is not ready counts as complete rather than as a wait, so nothing is held
        // back here.
        if (!params.profile.init().isReady()) {
            return DependencyResult.complete();
        }

        final ProfileApi profile = params.profile;

        // Nothing to wait for if we don't have a primed response.
        if (!profile.install().isPrimed()) {
            return DependencyResult.complete();
        }

        // Use the first launch time as a basis.
        final long firstLaunchTimeMillis = profile.install().getFirstLaunchTimeMillis();
        // Example: a first launch at 1000 and a wait of 5000 ms give an end of 6000, so a check at
        // 4000 waits 2000 more and a check at 7000 times out.
        final long endTimeMillis = firstLaunchTimeMillis + profile.init().getResponse().getAttribution().getWaitMillis();

        if (System.currentTimeMillis() > endTimeMillis) {
            return DependencyResult.timedOut();
        }

        // The clock is read again here, so the remaining time can be slightly less than the gap
        // seen just above.
        return DependencyResult.waitFor(endTimeMillis - System.currentTimeMillis());
    }

    @NonNull
    @Override
    public final DependencyConfig getDependencyConfig(@NonNull final JobHostParameters hostParameters) {
        final JobParams params = (JobParams) hostParameters;
        return new DependencyConfig(false);
    }

    @NonNull
    @Override
    public final DependencyResult checkAttributionWait(@NonNull final JobHostParameters hostParameters) {
        final JobParams params = (JobParams) hostParameters;
        return checkAttributionWait(params);
    }

    public DependencyAttributionWait(@NonNull final ClassLoggerApi logger,
                                     @NonNull final String jobName)
    {
        super(logger, jobName);
    }
}
