package com.kochava.core.task.internal;

import androidx.annotation.NonNull;

/**
 * Runnable that hands a task to its management listener as added or removed, on whichever thread
 * runs it.
 */
public final class FilterResultCallback
		implements Runnable
{
	// 0 removes the task from its queue, any other value adds it.
	public final int kind;
	@NonNull public final Task task;

	public FilterResultCallback(@NonNull final Task task, final int kind)
	{
		this.kind = kind;
		this.task = task;
	}

	@Override
	public final void run()
	{
		switch(kind) {
			case 0:
				task.managementListener.onTaskRemoved(task);
				break;

			default:
				task.managementListener.onTaskAdded(task);
		}
	}
}
