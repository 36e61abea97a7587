/*
 * Turns app limit ad tracking off. onRunJob reads the flag from the profile's custom data. If the
 * flag is set, it writes false to the store, clears the flag and records the current time in
 * milliseconds as the change time. If the flag is already false, nothing is written. The remaining
 * hooks only return a default config and false from onShouldJobExecute.
 */
package com.kochava.tracker.install.internal;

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

@AnyThread
public final class JobSetAppLimitAdTracking
    extends Job<Void>
{
    @NonNull
    public static final ClassLoggerApi logger = ((Logger) com.kochava.tracker.log.internal.Logger.getLogger()).create("Tracker", Jobs.jobSetAppLimitAdTracking);

    protected JobSetAppLimitAdTracking() {
        super(null, null, null, null, null);
    }

    @Override
    public final boolean onShouldJobExecute(@NonNull final JobParams params)
    {
        return false;
    }

    @Override
    public final @NonNull JobResultApi onRunJob(@NonNull final JobParams params, @NonNull final JobAction action)
    {
        final JobResult jobResult;

        // If the boolean state didn't change, we don't need to run the job.
        if (!params.profile.getCustomData().isAppLimitAdTracking()) {
            logger.info("App Limit Ad Tracking value did not change, ignoring");
            jobResult = JobResult.completeNoData();

        } else {
            // Update the system profile with new state.
            params.storage.getStore().set(Boolean.FALSE);
            params.profile.getCustomData().setAppLimitAdTracking(false);
            // The timestamp is System.currentTimeMillis, milliseconds since the epoch, taken at
            // the moment the flag was cleared.
            params.profile.getCustomData().setAppLimitAdTrackingTimeMillis(System.currentTimeMillis());

            jobResult = JobResult.completeNoData();
        }

        // Both branches produce completeNoData, so the result does not show whether the flag
        // actually changed.
        return jobResult;
    }

    @Override
    public final void onProcessResult(
            @NonNull final JobParams params, @Nullable final Void data, final boolean wasShutdown,
            final boolean wasRestricted)
    {

    }

    @Override
    public final @NonNull JobConfig onInitialize(@NonNull final JobParams params)
    {
        return JobConfig.createDefault();
    }

    @Override
    public final void onStart(@NonNull final JobParams params)
    {

    }
}
