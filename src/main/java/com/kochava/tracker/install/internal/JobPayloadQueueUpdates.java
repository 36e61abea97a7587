/*
 * Drives processing of the profile's payload queue. At initialization the job subscribes itself to
 * the queue, and each Add notification calls run(). That run reaches onRunJob, which hands the
 * queue and the current updateCount to JobPayloadQueueUtil.processQueue. The returned pair's first
 * element decides whether the count advances, and its second element is the job result. onStart
 * resets updateCount to 1, so counting restarts each time the job starts, and onProcessResult does
 * nothing.
 */
package com.kochava.tracker.install.internal;

import android.util.Pair;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.kochava.tracker.payload.internal.PayloadQueueChangedListener;

import java.util.List;

@AnyThread
public final class JobPayloadQueueUpdates
        extends Job<Void>
        implements PayloadQueueChangedListener
{
    @NonNull
    public static final String jobName = "JobPayloadQueueUpdates";

    @NonNull
    public static final ClassLoggerApi logger = ((Logger) com.kochava.tracker.log.internal.Logger.getLogger()).create("Tracker", jobName);

    /**
     * Count passed to processQueue on every run. It is reset to 1 in onStart and raised by one
     * after each run whose flag is true, so after two such runs it is 3.
     */
    public int updateCount;

    public JobPayloadQueueUpdates(
            String id,
            List dependencies,
            JobType jobType,
            TaskQueue taskQueue,
            ClassLoggerApi classLogger
    )
    {
        super(
                id,
                dependencies,
                jobType,
                taskQueue,
                classLogger
        );
    }

    @Override
    public final boolean onShouldJobExecute(@NonNull final JobParams params)
    {
        // Asks for execution only while the payload queue has length zero; any queued item makes
        // this false.
        return params.profile.getPayloadQueue().length() == 0;
    }

    @Override
    public final @NonNull JobResultApi onRunJob(@NonNull final JobParams params, @NonNull final JobAction action) {
        //Pair<flags, result>
        Pair pair = JobPayloadQueueUtil.processQueue(logger, updateCount, params, params.profile.getPayloadQueue());
        // The first element is cast to Boolean; when it is true, the next run passes a count one
        // higher.
        if((Boolean) pair.first) {
            updateCount++;
        }
        //return the pair's result
        return (JobResultApi) pair.second;
    }

    @Override
    public final void onProcessResult(
            @NonNull final JobParams params,
            @Nullable final Void data,
            final boolean wasShutdown,
            final boolean wasRestricted)
    {
    }

    @Override
    public final @NonNull JobConfig onInitialize(@NonNull final JobParams params)
    {
        // This registration is what links queue changes to onPayloadQueueChanged; without it this
        // job's run() is never triggered by an Add.
        params.profile.getPayloadQueue().addListener(this);

        return JobConfig.createDefault();
    }

    @Override
    public final void onPayloadQueueChanged(final @NonNull StorageQueueChangedAction action)
    {
        switch (action) {
            // Only an Add starts a run; every other change action falls out of the switch with no
            // effect.
            case Add: {
                run();
            }
        }
    }

    @Override
    public final void onStart(@NonNull final JobParams params)
    {
        updateCount = 1;
    }
}
