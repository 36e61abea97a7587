/*
 * Binds the core generic dependency to JobParams as the tracker's dependency base, and forwards
 * the logger and job instance id unchanged to the core constructor.
 */
package com.kochava.tracker.job.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.log.internal.ClassLoggerApi;

@AnyThread
public abstract class Dependency
		extends com.kochava.core.job.dependency.internal.Dependency<JobParams>
		implements DependencyApi
{
	public Dependency(
			@NonNull final ClassLoggerApi logger,
			@NonNull final String jobInstanceId)
	{
		super(logger, jobInstanceId);
	}
}
