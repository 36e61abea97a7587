/*
 * Runs the sessions payload queue as a job. getJobConfig registers this job as a listener on the
 * profile's sessions queue, and onJobStarted resets a counter. Each processQueue call hands the
 * queue and the counter to JobPayloadQueueUtil.processJob, then raises the counter when the result
 * says to. Adding an item to the queue calls requestProcessing so that new payloads get handled;
 * other queue changes are ignored. isSessionIdEmpty reports true exactly when the queue holds no
 * payloads.
 */
package com.kochava.tracker.session.internal;

import android.util.Pair;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.job.internal.JobHostParameters;
import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobConfig;
import com.kochava.core.job.job.internal.JobResultApi;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.log.internal.Logger;
import com.kochava.core.storage.queue.internal.StorageQueueChangedAction;
import com.kochava.core.task.internal.TaskQueue;
import com.kochava.tracker.job.internal.Job;
import com.kochava.tracker.job.internal.JobParams;
import com.kochava.tracker.payload.internal.JobPayloadQueueUtil;
import com.kochava.tracker.payload.internal.PayloadQueue;
import com.kochava.tracker.payload.internal.PayloadQueueChangedListener;

import java.util.List;

@AnyThread
public final class JobPayloadQueueSessions
        extends Job<Void>
        implements PayloadQueueChangedListener
{
    // region Constructor

    public JobPayloadQueueSessions(@NonNull final String jobActionId,
                                   @NonNull final List jobTiming,
                                   @NonNull final JobType jobType,
                                   @NonNull final TaskQueue queue,
                                   @NonNull final ClassLoggerApi logger)
    {
        super(jobActionId, jobTiming, jobType, queue, logger);
    }

    // endregion Constructor


    // region Job Interface

    @Override
    public final boolean isSessionIdEmpty(@NonNull final JobHostParameters jobHostParameters)
    {
        // The host parameters must be JobParams; any other type fails here with
        // ClassCastException.
        final JobParams params = (JobParams)jobHostParameters;

        return params.profile.getSessionsQueue().length() == 0;
    }

    @NonNull
    @Override
    public final JobResultApi processQueue(
            @NonNull final JobHostParameters jobHostParameters,
            @NonNull final JobAction jobAction)
    {
        final JobParams params = (JobParams)jobHostParameters;

        // The counter is read before the call, so processJob sees the value from before this pass.
        // It changes only afterwards, based on the result.
        final int previousCompletedCount = completedCount;
        final PayloadQueue queue =
                params.profile.getSessionsQueue();
        // processJob returns a pair. Its first element says whether this pass counts as completed,
        // and its second is the result handed back to the host.
        final Pair<Boolean, JobResultApi> result =
                JobPayloadQueueUtil.processJob(
                        LOGGER,
                        previousCompletedCount,
                        params,
                        queue);

        // Post-process job result
        final boolean increaseCount = result.first;
        // Example: after onJobStarted the count is 1. A pass whose result has first set to true
        // raises it to 2, and the next pass sends 2 to processJob.
        if (increaseCount) {
            completedCount++;
        }
        return result.second;
    }

    @Override
    public final void onJobStarted(@NonNull final JobHostParameters jobHostParameters)
    {
        final JobParams params = (JobParams)jobHostParameters;

        // Starts at 1, not 0, so the first processQueue of a run passes 1 as the previous
        // completed count.
        completedCount = 1;
    }

    @Override
    public final void onJobFinished(@NonNull final JobHostParameters jobHostParameters,
                                    @Nullable final Void result,
                                    final boolean processingStopped,
                                    final boolean aborted)
    {
        final JobParams params = (JobParams)jobHostParameters;
    }

    @NonNull
    @Override
    public final JobConfig getJobConfig(@NonNull final JobHostParameters jobHostParameters)
    {
        final JobParams params = (JobParams)jobHostParameters;

        // Listen for changes so added payloads trigger processing
        params.profile.getSessionsQueue().addQueueChangedListener(this);

        return JobConfig.buildDefault();
    }

    // endregion Job Interface

    // region Listeners

    @Override
    public final void onQueueChanged(@NonNull final StorageQueueChangedAction action)
    {
        // Add breaks out of the switch to reach requestProcessing. Every other action returns
        // early, so removals and other changes never trigger a run.
        switch(action) {
            case Add: {
                // When new items are added, start processing.
            } break;
            default: {
                return;
            }
        }
        requestProcessing();
    }

    // endregion Listeners

    // region Data

    public static final String TAG = "JobPayloadQueueSessions";

    /**
     * Class-level logger tagged "Tracker" and TAG, passed into processJob on every pass.
     */
    public static final ClassLoggerApi LOGGER =
            ((Logger) com.kochava.tracker.log.internal.Logger.getLogger()).buildClassLogger("Tracker", TAG);

    /**
     * Completed-pass counter for the current run; onJobStarted resets it and only processQueue
     * raises it.
     */
    public int completedCount;

    // endregion Data
}
