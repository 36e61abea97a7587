package com.kochava.core.task.internal;

import androidx.annotation.AnyThread;

/**
 * Listener that is notified when a {@link Task} is completed.
 */
@AnyThread
public interface TaskCompletedListener
{
	/**
	 * Takes no arguments, so the listener must already know which task it belongs to.
	 */
	void onCompleted();
}
