/*
 * Holds jobs that must run after the install until the profile shows the install has been handled.
 * The checks run in order, and the first failing one returns unmet: the init must be ready, the
 * install must be completed, and on a first install either the init response marks the install as
 * sent or an Install payload is still listed by the privacy profile manager. Unlike the two
 * tracking wait dependencies, it has no bypass and no timeout, so each unmet result carries no
 * retry delay.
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
import com.kochava.tracker.payload.internal.PayloadType;
import com.kochava.tracker.profile.internal.ProfileApi;

/**
 * Install job dependency that holds features meant to run after install until the install
 * has been handled for the profile.
 */
@SuppressWarnings({"unused", "RedundantSuppression", "WeakerAccess"})
@AnyThread
public final class DependencyPostInstallReady
        extends Dependency {

    public static final String jobName = Jobs.dependencyPostInstallReady;

    public static final ClassLoggerApi logger = ((Logger) com.kochava.tracker.log.internal.Logger.getLogger()).buildClassLogger("Tracker", jobName);
    
    // Constructor
    
    public DependencyPostInstallReady(@NonNull final ClassLoggerApi logger, @NonNull final String jobName) {
        super(logger, jobName);
    }
    
    // Result
    
    
    @Override
    public @NonNull DependencyResult checkDependency(
            @NonNull final JobHostParameters parameters) {

        // Wait for the init to be ready.
        final JobParams params = (JobParams) parameters;
        // Init readiness is checked first because the first-install branch below reads the init
        // response.
        if (!params.profile.init().isReady()) {
            return DependencyResult.buildNotMet();
        }

        final ProfileApi profile = params.profile;

        // On installs that are not the first, completion alone is enough to reach the complete
        // result.
        if (!profile.install().isCompleted()) {
            return DependencyResult.buildNotMet();
        }

        if (profile.install().isFirstInstall()) {
            // True when the init response reports that the install was already sent.
            final boolean didSendInstall = profile.init().getResponse().getInstall().isSent();
            // True when Install is among the payload types the privacy profile manager holds.
            final boolean hasInstallOutstanding = params.privacyProfileManager.getPayloadTypes().contains(PayloadType.Install);

            // Wait until either condition is met.
            if (!didSendInstall && !hasInstallOutstanding) {
                // Example: a first install that has not been sent and has no Install payload
                // listed stays unmet, while either flag alone lets it complete.
                return DependencyResult.buildNotMet();
            }
        }

        return DependencyResult.buildComplete();
    }

    // Configuration

    @Override
    public @NonNull DependencyConfig getConfig(@NonNull final JobHostParameters parameters) {
        // Built with an explicit false argument instead of the default DependencyConfig.build()
        // that the wait dependencies use.
        return new DependencyConfig(false);
    }
}
