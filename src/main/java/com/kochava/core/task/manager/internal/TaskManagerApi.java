package com.kochava.core.task.manager.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.task.action.internal.TaskAction;
import com.kochava.core.task.internal.Task;
import com.kochava.core.task.internal.TaskCompletedListener;
import com.kochava.core.task.internal.TaskQueue;

/**
 * In TaskManager, executeOnPool and both create methods throw RuntimeException if the shared pool
 * executor is null. The post methods and executeOnPool pass the runnable through wrapRunnable
 * rather than running it directly. createTaskWithoutListener is createTask with no completion
 * listener.
 */
@AnyThread
public interface TaskManagerApi
{
	/**
	 * Posts a runnable to the main thread.
	 *
	 * @param runnable The runnable to run.
	 */
	void postToMainThread(@NonNull final Runnable runnable);

	/**
	 * Posts a runnable to the primary thread.
	 *
	 * @param runnable The runnable to run.
	 */
	void postToPrimaryThread(@NonNull final Runnable runnable);

	/**
	 * Executes a runnable on the task pool.
	 *
	 * @param runnable The runnable to run.
	 */
	void executeOnPool(@NonNull final Runnable runnable);

	/**
	 * Factory method used to create a task from the TaskManagerApi.
	 *
	 * @param queue             The queue the task will attempt to run on.
	 * @param action            The runnable action to run.
	 * @param completedListener The listener to notify when the task is completed.
	 * @return A Task that may now be posted.
	 */
	@NonNull
	Task createTask(@NonNull final TaskQueue queue,
		@NonNull final TaskAction action,
		@NonNull final TaskCompletedListener completedListener);

	/**
	 * Factory method used to create a task from the TaskManagerApi.
	 *
	 * @param queue  The queue the task will attempt to run on.
	 * @param action The runnable action to run.
	 * @return A Task that may now be posted.
	 */
	@NonNull
	Task createTaskWithoutListener(@NonNull final TaskQueue queue, @NonNull final TaskAction action);

	/**
	 * Adds a UncaughtExceptionHandler to be notified of any uncaught thread exceptions.
	 *
	 * @param uncaughtExceptionHandler The UncaughtExceptionHandler to notify of uncaught thread
	 *                                 exceptions.
	 */
	void addUncaughtExceptionHandler(@NonNull final UncaughtExceptionHandler uncaughtExceptionHandler);
}
