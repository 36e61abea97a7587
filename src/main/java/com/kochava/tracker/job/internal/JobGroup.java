/*
 * A persistent job whose result type is Void. Every overridden hook is final and either returns a
 * fixed value or does nothing, so a subclass chooses only the action id, tags and logger. Nothing
 * a group does depends on the JobParams it receives.
 */
package com.kochava.tracker.job.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobConfig;
import com.kochava.core.job.job.internal.JobResult;
import com.kochava.core.job.job.internal.JobResultApi;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.task.internal.TaskQueue;

import java.util.List;

@AnyThread
public abstract class JobGroup
		extends Job<Void>
{
	public JobGroup(
			@NonNull final String actionId,
			@NonNull final List<String> tags,
			@NonNull final ClassLoggerApi logger)
	{
		// Fixes the job type to Persistent and result posting to the IO task queue for every
		// group, through the shorter Job constructor.
		super(actionId, tags, JobType.Persistent, TaskQueue.IO, logger);
	}

	@Override
	public final boolean HjoU9pnoYqsfa72otMgc6W(
			@NonNull final JobParams parameters)
	{
		// Returns true for any parameters, and being final, no subclass can change it.
		return true;
	}

	@Override
	public final JobResultApi Tn2m2kUFh7fruhrBs9zC0R9L(
			@NonNull final JobParams parameters,
			@NonNull final JobAction action)
	{
		// Returns the result of a fixed JobResult factory call and uses neither the parameters nor
		// the action.
		return JobResult.KjOVaLMXND6UH5VgzkgIiZBtEAU2();
	}

	/**
	 * Empty and final, so the result and the didExecute and didTimeout flags are ignored.
	 */
	@Override
	public final void Y8qZd7yfeVJ(
			@NonNull final JobParams parameters,
			@Nullable final Void result,
			final boolean didExecute,
			final boolean didTimeout)
	{
	}

	@Override
	public final JobConfig mH9a0HLaKGMK1AyjVBWYLIpIFX(
			@NonNull final JobParams parameters)
	{
		// The config comes from a fixed JobConfig factory call, whatever the parameters.
		return JobConfig.CNxKQ3Cl4BqCWbRiVT5h1UAH();
	}

	@Override
	public final void yz7AARRE5jw4FSAF(
			@NonNull final JobParams parameters)
	{
	}
}
