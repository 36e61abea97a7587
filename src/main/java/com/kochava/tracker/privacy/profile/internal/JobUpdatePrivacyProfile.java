/*
 * Job with no effect of its own: isRunnable reports false, runJob completes with no data,
 * createConfig returns the default config, and onComplete and onCleanup have empty bodies.
 */
package com.kochava.tracker.privacy.profile.internal;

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
public final class JobUpdatePrivacyProfile extends Job<Void>
{
    /**
     * Class logger under the "Tracker" tag, named after this job's entry in Jobs.
     */
    @NonNull public static final ClassLoggerApi logger = ((Logger) com.kochava.tracker.log.internal.Logger.getLogger()).createClassLogger("Tracker", Jobs.jobUpdatePrivacyProfile);

    protected JobUpdatePrivacyProfile()
    {
        super(null, null, null, null, null);
    }

    @Override
    public final boolean isRunnable(@NonNull final JobParams params)
    {
        // Returns false whatever the params hold.
        return false;
    }

    @NonNull
    @Override
    public final JobResultApi runJob(@NonNull final JobParams params, @Nullable final JobAction justInTimeAction)
    {
        // Completes without output, which matches the Void type parameter.
        return JobResult.completeNoData();
    }

    @Override
    public final void onComplete(@NonNull final JobParams params, @NonNull final Void output, final boolean wasCompleted, final boolean isAlive) {}

    @NonNull
    @Override
    public final JobConfig createConfig(@NonNull final JobParams params)
    {
        return JobConfig.createDefault();
    }

    @Override
    public final void onCleanup(@NonNull final JobParams params)
    {

    }
}
