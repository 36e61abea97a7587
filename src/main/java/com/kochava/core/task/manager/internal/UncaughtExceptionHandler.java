package com.kochava.core.task.manager.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

/**
 * UncaughtExceptionHandler interface that can be implemented to provide an interface for
 * uncaught thread exceptions.
 */
@AnyThread
public interface UncaughtExceptionHandler
{
	/**
	 * Called for uncaught thread exceptions.
	 *
	 * @param thread The thread that had an exception.
	 * @param ex     The uncaught exception.
	 */
	void handleUncaughtException(@NonNull final Thread thread, @NonNull final Throwable ex);
}
