package com.kochava.core.task.internal;

import androidx.annotation.AnyThread;

/**
 * Interface for APIs used by task managers.
 */
@AnyThread
public interface TaskApi
{
	/**
	 * @return True if the task is ready to be started.
	 */
	boolean canRun();

	/**
	 * Cancels the task.
	 */
	void cancel();

	/**
	 * Attempts to start the task.
	 */
	void start();

	/**
	 * @return True if the task has been started. Does not indicate whether or not the action was
	 * executed.
	 */
	boolean isStarted();

	/**
	 * Sets the delay in milliseconds before the task starts.
	 *
	 * @param startDelayMillis The delay to use before starting the task.
	 */
	void setDelay(long startDelayMillis);
}
