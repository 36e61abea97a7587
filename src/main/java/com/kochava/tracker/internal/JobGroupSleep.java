/*
 * Declares a job group named by Jobs.jobGroupSleep, with a "Tracker" class logger. It adds no
 * behaviour: the constructor forwards name, queue and logger unchanged to JobGroup.
 */
package com.kochava.tracker.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.log.internal.Logger;
import com.kochava.tracker.job.internal.JobGroup;
import com.kochava.tracker.job.internal.Jobs;

import java.util.List;

@AnyThread
public final class JobGroupSleep
        extends JobGroup
{
    @NonNull public static final String groupName = Jobs.jobGroupSleep;

    @NonNull public static final ClassLoggerApi logger = ((Logger) com.kochava.tracker.log.internal.Logger.getLogger()).buildClassLogger("Tracker", groupName);

    /**
     * The jobName argument is forwarded as given and may differ from groupName. The queue is a raw
     * List.
     */
    public JobGroupSleep(@NonNull final String jobName,
                         @NonNull final List jobQueue,
                         @NonNull final ClassLoggerApi classLogger)
    {
        super(jobName, jobQueue, classLogger);
    }
}
