package com.kochava.core.job.job.internal;

import androidx.annotation.AnyThread;

/**
 * The state that the job can be in.
 */
@AnyThread
public enum JobState
{
	/**
	 * Job has not started yet.
	 */
	Pending,

	/**
	 * Job has finished.
	 */
	Complete,

	/**
	 * Job is currently running.
	 */
	Running,

	/**
	 * Job is in a delay state.
	 */
	RunningDelay,

	/**
	 * Job is in an async state.
	 */
	RunningAsync,

	/**
	 * Job is in a state waiting for its dependencies to complete.
	 */
	RunningWaitForDependencies
}
