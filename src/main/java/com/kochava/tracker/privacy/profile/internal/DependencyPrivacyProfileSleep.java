/*
 * Gates jobs on privacy sleep: checkDependency is satisfied only while the privacy profile manager
 * reports that sleep is not enabled. createConfig registers this object as a manager listener, so
 * each profile refresh calls onDependencyChanged on the listener held in jobParameters and prompts
 * a recheck. onPrivacySleepChanged records a PrivacySleepDisabled timing action only when it is
 * told the dependency is satisfied. onPrivacyProfileChanged is ignored; only refreshes lead to
 * onDependencyChanged.
 */
package com.kochava.tracker.privacy.profile.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.job.dependency.internal.DependencyConfig;
import com.kochava.core.job.dependency.internal.DependencyResult;
import com.kochava.core.job.internal.JobParameters;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.log.internal.Logger;
import com.kochava.tracker.datapoint.internal.SdkTimingAction;
import com.kochava.tracker.job.internal.Dependency;
import com.kochava.tracker.job.internal.JobParams;
import com.kochava.tracker.job.internal.Jobs;

/**
 * Dependency that is only satisfied while privacy sleep is not enabled.
 *
 * Listens to {@link PrivacyProfileManagerChangedListener}.
 */
@AnyThread
public final class DependencyPrivacyProfileSleep
        extends Dependency
        implements PrivacyProfileManagerChangedListener
{
    @NonNull public static final String jobName = Jobs.dependencyPrivacyProfileSleep;

    @NonNull
    public static final ClassLoggerApi logger = ((Logger) com.kochava.tracker.log.internal.Logger.getLogger()).createClassLogger("Tracker", jobName);

    public DependencyPrivacyProfileSleep(@NonNull final ClassLoggerApi logger, @NonNull final String name)
    {
        super(logger, name);
    }

    @Override
    public final void onPrivacyProfileChanged() {}

    @Override
    public final void onPrivacyProfileRefreshed()
    {
        final JobParameters jobParameters = this.jobParameters;
        if (jobParameters == null) {
            // A refresh that arrives while jobParameters is still null fails here instead of being
            // dropped without notice.
            throw new RuntimeException("Dependency was not initialized");
        }
        jobParameters.listener.onDependencyChanged();
    }

    @NonNull
    @Override
    public final DependencyConfig createConfig(@NonNull final JobParams params)
    {
        // Subscribing here lets later profile refreshes reach onPrivacyProfileRefreshed and
        // trigger a recheck.
        params.privacyProfileManager.addListener(this);
        return DependencyConfig.createDefault();
    }

    @NonNull
    @Override
    public final DependencyResult checkDependency(@NonNull final JobParams params)
    {
        if (params.privacyProfileManager.isSleepEnabled()) {
            return DependencyResult.notSatisfied();
        }

        return DependencyResult.satisfied();
    }

    @Override
    public final void onPrivacySleepChanged(@NonNull final JobParams params, final boolean isSatisfied)
    {
        // When isSatisfied is false, the method returns before any timing action is added.
        if (!isSatisfied) {
            return;
        }

        // Privacy sleep has been disabled.
        params.sdkTimingManager.add(SdkTimingAction.PrivacySleepDisabled);
    }
}
