/*
 * Decides when the identity link tracking wait is over for a job that depends on it. If the
 * session manager bypasses waits, the wait ends at once. Otherwise it stays unmet while the
 * profile still holds identity link data. Once that data is empty, it waits until the identity
 * link queued time plus the tracking wait from the init response's networking settings, and
 * reports any time left so the host can check again.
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
 * Install job dependency that waits on identity link tracking.
 */
@SuppressWarnings({"unused", "RedundantSuppression", "WeakerAccess"})
@AnyThread
public final class DependencyIdentityLinkTrackingWait
        extends Dependency {

    // Name from the shared Jobs table, also used as the label for this class's logger.
    public static final String jobName = Jobs.dependencyIdentityLinkTrackingWait;

    // Class logger under the "Tracker" component, built from the tracker's global logger and cast
    // to the core Logger type that provides buildClassLogger.
    public static final ClassLoggerApi logger = ((Logger) com.kochava.tracker.log.internal.Logger.getLogger()).buildClassLogger("Tracker", jobName);
    
    // Constructor
    
    public DependencyIdentityLinkTrackingWait(@NonNull final ClassLoggerApi logger, @NonNull final String jobName) {
        super(logger, jobName);
    }
    
    // Result
    
    
    @Override
    public @NonNull DependencyResult checkDependency(@NonNull final JobHostParameters parameters) {
        // The host must pass a JobParams here, or the cast throws ClassCastException.
        final JobParams params = (JobParams) parameters;
        // The bypass is checked before any profile data, so a bypassed session ends the wait even
        // while identity link data is still present.
        if (params.sessionManager.isWaitBypassed()) {
            return DependencyResult.buildComplete();
        }

        final ProfileApi profile = params.profile;

        // Any non-zero length keeps the dependency unmet, and no timeout is given, so the timing
        // logic below runs only once the identity link is empty.
        if (profile.identityLink().length() > 0) {
            // Hold while identity link data is present.
            return DependencyResult.buildNotMet();
        } else {

            // Calculate the delay end time.
            final long identityLinkDelayMillis =
                    profile.identityLink().getQueuedTimeMillis();

            // Wait for the identity link read to happen.
            final long delayEndMillis =
                    identityLinkDelayMillis + profile.init().getResponse().getNetworking().getTrackingWaitMillis();

            // Strict comparison: with queued time 1000 and tracking wait 5000 the end is 6000, so
            // at 4500 the result is unmet with 1500 ms left, and at exactly 6000 it is still
            // unmet.
            if (System.currentTimeMillis() > delayEndMillis) {
                // The wait time has passed.
                return DependencyResult.buildComplete();
            }

            // Check again once the remaining wait time has passed.
            return DependencyResult.buildNotMetWithTimeout(delayEndMillis - System.currentTimeMillis());
        }
   }

    // Configuration

    @Override
    public @NonNull DependencyConfig getConfig(@NonNull final JobHostParameters parameters) {
        // Default configuration with no extra settings.
        return DependencyConfig.build();
    }
}
