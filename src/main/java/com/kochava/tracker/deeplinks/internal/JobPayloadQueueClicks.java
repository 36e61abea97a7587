/*
 * Drains the profile's click payload queue as a job. getConfig registers the job as a listener on
 * that queue, so each payload added later starts the job again through runJob. onStart resets a
 * processed counter to 1, and runAction passes it with the queue to the shared queue utility,
 * raising it when the utility's first result is true. isQueueEmpty reads the live queue length so
 * the host can tell when nothing is left to send.
 */
package com.kochava.tracker.deeplinks.internal;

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
import com.kochava.tracker.payload.internal.PayloadQueueChangedListener;

import java.util.List;

@AnyThread
public final class JobPayloadQueueClicks
	extends Job<Void>
	implements PayloadQueueChangedListener
{
	@NonNull
	public static final String JOB_NAME = "JobPayloadQueueClicks";

	@NonNull
	public static final ClassLoggerApi LOGGER = ((Logger) com.kochava.tracker.log.internal.Logger.getLogger()).createClassLogger("Tracker", JOB_NAME);

	// The count of requests processed by the queue.
	public int processedCount = 0;

	public JobPayloadQueueClicks(
		@NonNull final String jobAction,
		@NonNull final List<String> dependencies,
		@NonNull final JobType jobType,
		@NonNull final TaskQueue executor,
		@NonNull final ClassLoggerApi logger)
	{
		super(jobAction, dependencies, jobType, executor, logger);
	}

	@NonNull
	@Override
	public final JobConfig getConfig(@NonNull final JobHostParameters hostParameters)
	{
		final JobParams params = (JobParams)hostParameters;
		// From here on, the queue calls back into onStorageQueueChanged; the returned config
		// itself is the default.
		params.profile.getClickQueue().addChangedListener(this);
		return JobConfig.createDefault();
	}

	@Override
	public final void onStart(@NonNull final JobHostParameters hostParameters)
	{
		final JobParams params = (JobParams)hostParameters;
		processedCount = 1;
	}

	@Override
	public final void onComplete(@NonNull final JobHostParameters hostParameters, @Nullable final Void taskResult, final boolean didStart, final boolean didTimeout)
	{
		final JobParams params = (JobParams)hostParameters;
	}

	@NonNull
	@Override
	public final JobResultApi runAction(@NonNull final JobHostParameters hostParameters, @NonNull final JobAction action)
	{
		final JobParams params = (JobParams)hostParameters;

		// The utility receives the count before it is raised, so the first action of a run
		// receives 1.
		final Pair<Boolean, JobResultApi> result = JobPayloadQueueUtil.processQueue(LOGGER, processedCount, params, params.profile.getClickQueue());

		// A false first value leaves the count unchanged, so the next action passes the same
		// number again.
		if (result.first) { processedCount += 1; }

		return result.second;
	}

	@Override
	public final boolean isQueueEmpty(@NonNull final JobHostParameters hostParameters)
	{
		final JobParams params = (JobParams)hostParameters;
		// The length is read on every call rather than cached, so payloads added during a run are
		// counted.
		return (params.profile.getClickQueue().length() == 0);
	}

	@Override
	public final void onStorageQueueChanged(@NonNull final StorageQueueChangedAction action)
	{
		// Only an added payload triggers a run.
		if (action != StorageQueueChangedAction.Add) { return; }

		runJob();
	}
}
