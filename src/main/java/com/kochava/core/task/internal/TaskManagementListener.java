/*
 * Callbacks through which tasks report being added to or removed from a queue, get their runnables
 * wrapped, and pass on uncaught exceptions.
 */
package com.kochava.core.task.internal;

import dispatch.TaskRunnable;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
public interface TaskManagementListener
{
	@NonNull
	TaskRunnable wrapRunnable(@NonNull final Runnable runnable);

	void onTaskAdded(@NonNull final Task task);

	void onTaskRemoved(@NonNull final Task task);

	void onUncaughtException(@NonNull final Thread thread, @NonNull final Throwable ex);
}
