/*
 * Job that, on completion, compares the profile's stored consent state with a target state of null
 * and stops early when the two match. isRunnable reports false and runJob completes with no data,
 * so all of the work sits in onComplete, which reaches the consent data through params.profile.
 * When the states differ, it logs the target, reads the stored state again along with the consent
 * state in the init response's privacy block, and then calls onStateChanged on the profile's
 * consent.
 */
package com.kochava.tracker.privacy.consent.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobConfig;
import com.kochava.core.job.job.internal.JobResult;
import com.kochava.core.job.job.internal.JobResultApi;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.log.internal.Logger;
import com.kochava.tracker.job.internal.Job;
import com.kochava.tracker.job.internal.JobParams;
import com.kochava.tracker.job.internal.Jobs;
import com.kochava.tracker.profile.internal.ProfileApi;

@AnyThread
public final class JobSetConsentState extends Job<Void>
{
    /**
     * Class logger under the "Tracker" tag, named after this job's entry in Jobs.
     */
    @NonNull public static final ClassLoggerApi logger = ((Logger) com.kochava.tracker.log.internal.Logger.getLogger()).createClassLogger("Tracker", Jobs.jobSetConsentState);

    protected JobSetConsentState()
    {
        super(null, null, null, null, null);
    }

    @Override
    public final boolean isRunnable(@NonNull final JobParams params)
    {
        return false;
    }

    @NonNull
    @Override
    public final JobResultApi runJob(@NonNull final JobParams params, @Nullable final JobAction justInTimeAction)
    {
        return JobResult.completeNoData();
    }

    @Override
    public final void onComplete(@NonNull final JobParams params, @NonNull final Void output, final boolean wasCompleted, final boolean isAlive)
    {
        @Nullable final ConsentState oldState = params.profile.getConsent().getState();
        // Target state; == compares enum identity, so the early return fires only when the stored
        // state is also null.
        @Nullable final ConsentState newState = null;

        if (oldState == newState) {
            return;
        }

        logger.info("Setting new consent state " + (newState == null ? "null" : newState));

        final ProfileApi profile = params.profile;

        profile.getConsent().getState();
        profile.init().getResponse().getPrivacy().getConsent().getState();
        profile.getConsent().onStateChanged();

        // Always ends with a NullPointerException.
        throw null;
    }

    @NonNull
    @Override
    public final JobConfig createConfig(@NonNull final JobParams params)
    {
        return JobConfig.createDefault();
    }

    @Override
    public final void onCleanup(@NonNull final JobParams params) {}
}
