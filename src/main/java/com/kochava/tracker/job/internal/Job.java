/*
 * Binds the core generic job to JobParams for tracker jobs and leaves the posted result type open
 * to subclasses. Both constructors forward their arguments to the core job. The shorter
 * constructor is for callers that give no queue id.
 */
package com.kochava.tracker.job.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.task.internal.TaskQueue;

import java.util.List;

@AnyThread
public abstract class Job<JobHostPostDataType>
		extends com.kochava.core.job.job.internal.Job<JobParams, JobHostPostDataType>
		implements JobApi
{
	public Job(
			@NonNull final String actionId,
			@NonNull final List<String> tags,
			@NonNull final JobType jobType,
			@NonNull final TaskQueue postResultTaskQueue,
			@NonNull final ClassLoggerApi logger)
	{
		// Supplies an empty string as the queue id in place of a caller-given one.
		super(actionId, "", tags, jobType, postResultTaskQueue, logger);
	}

	public Job(
			@NonNull final String actionId,
			@NonNull final String queueId,
			@NonNull final List<String> tags,
			@NonNull final JobType jobType,
			@NonNull final TaskQueue postResultTaskQueue,
			@NonNull final ClassLoggerApi logger)
	{
		super(actionId, queueId, tags, jobType, postResultTaskQueue, logger);
	}
}
