/*
 * Defines a tracker job with a Void payload whose lifecycle hooks do no work in the shown code.
 * Its config is the default one and it never reports itself ready to run. The start and finish
 * callbacks only cast the host parameters to JobParams. The protected constructor passes null for
 * all five base-class arguments, so only this package or a subclass can create it.
 */
package com.kochava.tracker.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.job.internal.JobHostParameters;
import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobConfig;
import com.kochava.core.job.job.internal.JobResultApi;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.log.internal.Logger;
import com.kochava.tracker.job.internal.Job;
import com.kochava.tracker.job.internal.JobParams;
import com.kochava.tracker.job.internal.Jobs;

@AnyThread
public final class JobExecuteAdvancedInstruction
        extends Job<Void>
{
    /**
     * Class logger under the "Tracker" scope, named after this job's entry in Jobs.
     */
    @NonNull public static final ClassLoggerApi logger = ((Logger) com.kochava.tracker.log.internal.Logger.getLogger()).buildClassLogger("Tracker", Jobs.jobExecuteAdvancedInstruction);

    protected JobExecuteAdvancedInstruction() { super(null, null, null, null, null); }

    @Override
    @NonNull
    public JobConfig getJobConfig(@NonNull final JobHostParameters hostParameters)
    {
        final JobParams params = (JobParams)hostParameters;


        // Default job configuration, the same for any params.
        return JobConfig.create();
    }

    @Override
    public void onStart(@NonNull final JobHostParameters hostParameters)
    {
        final JobParams params = (JobParams)hostParameters;

    }

    @Override
    public boolean isReadyToRun(@NonNull final JobHostParameters hostParameters)
    {
        final JobParams params = (JobParams)hostParameters;

        // Always false, whatever the host parameters hold.
        return false;
    }

    @Override
    @NonNull
    public JobResultApi executeAction(@NonNull final JobHostParameters hostParameters,
                                         @NonNull final JobAction action)
    {
        final JobParams params = (JobParams)hostParameters;

        throw null;
    }

    @Override
    public void onJobFinished(@NonNull final JobHostParameters hostParameters,
                                 @Nullable final Void payload,
                                 final boolean didCompleteAction,
                                 final boolean isExpired)
    {
        final JobParams params = (JobParams)hostParameters;

    }
}
