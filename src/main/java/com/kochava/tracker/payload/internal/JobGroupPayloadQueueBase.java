package com.kochava.tracker.payload.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.log.internal.Logger;
import com.kochava.tracker.job.internal.JobGroup;
import com.kochava.tracker.job.internal.Jobs;

import java.util.List;

/**
 * Implementation of JobGroup
 */
@AnyThread
public final class JobGroupPayloadQueueBase extends JobGroup {


    /**
     * Name of the job group.
     */
    @NonNull
    public static final String GROUP_NAME = Jobs.jobGroupPayloadQueueBase;

    /**
     * Used to provide an interface for logging.
     */
    @NonNull
    public static final ClassLoggerApi logger = ((Logger) com.kochava.tracker.log.internal.Logger.getLogger())
            .buildClassLogger("Tracker", JobGroupPayloadQueueBase.GROUP_NAME);

    /**
     * Constructor
     *
     * @param name           Name of the job group
     * @param jobApiListSafe A list of JobApi.
     * @param classLogger    The logger of the job group
     */
    public JobGroupPayloadQueueBase(
            @NonNull final String name,
            @NonNull final List jobApiListSafe,
            @NonNull final ClassLoggerApi classLogger) {
        // Adds no state or behaviour of its own. The name, job list and logger go to JobGroup
        // unchanged, so job ordering and handling of an empty list are whatever JobGroup does.
        super(name, jobApiListSafe, classLogger);
    }
}
