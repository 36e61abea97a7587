/*
 * Bundle the JobManager builds once and passes to its items through initialize: the task manager
 * for posting work, the job params and the manager as listener.
 */
package com.kochava.core.job.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.job.job.internal.JobListener;
import com.kochava.core.task.manager.internal.TaskManagerApi;
import com.kochava.tracker.job.internal.JobParams;

@AnyThread
public final class JobParameters<JobHostParametersType>
{
	@NonNull
	public final TaskManagerApi taskManager;
	/**
	 * Stored as Object, so readers cast it; Group casts it to JobHostParameters.
	 */
	@NonNull public final Object        params;
	@NonNull public final JobListener listener;

	public JobParameters(@NonNull final TaskManagerApi taskManager, @NonNull final JobParams params, @NonNull final JobListener listener)
	{
		this.taskManager = taskManager;
		this.params = params;
		this.listener = listener;
	}
}
