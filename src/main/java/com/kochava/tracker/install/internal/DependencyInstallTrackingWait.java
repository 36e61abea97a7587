/*
 * Holds a job until the tracking wait after the install start has passed. A session manager bypass
 * ends the wait at once. Otherwise the end time is the profile's install start time plus the
 * tracking wait from the init response's networking settings. Before that time it reports the
 * milliseconds remaining so the host can check again.
 */
package com.kochava.tracker.install.internal;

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

/**
 * Install job dependency that waits out the install tracking wait time.
 */
@SuppressWarnings({"unused", "RedundantSuppression", "WeakerAccess"})
@AnyThread
public final class DependencyInstallTrackingWait
        extends Dependency {

    // Name from the shared Jobs table, also the label for the class logger below.
    public static final String jobName = Jobs.dependencyInstallTrackingWait;

    public static final ClassLoggerApi logger = ((Logger) com.kochava.tracker.log.internal.Logger.getLogger()).buildClassLogger("Tracker", jobName);
    
    // Constructor
    
    public DependencyInstallTrackingWait(@NonNull final ClassLoggerApi logger, @NonNull final String jobName) {
        super(logger, jobName);
    }
    
    // Result
    
    
    @Override
    public @NonNull DependencyResult checkDependency(@NonNull final JobHostParameters parameters) {

        // Requires a JobParams from the host; any other type makes the cast throw.
        final JobParams params = (JobParams) parameters;
        if (params.sessionManager.isWaitBypassed()) {
            return DependencyResult.buildComplete();
        }

        // Unlike the identity link wait, this check has no data-present hold; only the clock and
        // the bypass decide the result.
        final ProfileApi profile = params.profile;

        // Calculate the delay end time.
        final long identityLinkDelayMillis =
                profile.install().getStartTimeMillis();

        // Wait for the initial install time to be reached.
        final long delayEndMillis =
                identityLinkDelayMillis + profile.init().getResponse().getNetworking().getTrackingWaitMillis();

        // The base is the install start time, not an identity link time. With start 10000 and wait
        // 3000 the end is 13000, so a check at 12000 returns unmet with 1000 ms left.
        if (System.currentTimeMillis() > delayEndMillis) {
            // The wait time has passed.
            return DependencyResult.buildComplete();
        }

        // Check again once the remaining wait time has passed.
        return DependencyResult.buildNotMetWithTimeout(delayEndMillis - System.currentTimeMillis());
   }

    // Configuration

    @Override
    public @NonNull DependencyConfig getConfig(@NonNull final JobHostParameters parameters) {
        // Default configuration, the same as the identity link wait uses.
        return DependencyConfig.build();
    }
}
