/*
 * Sets up the threads that tasks run on. A primary HandlerThread and a cached thread pool live in
 * static fields shared by every instance and are created under a static lock. Each instance also
 * builds its own Handlers for the main looper and the primary looper.
 */
package com.kochava.core.task.manager.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class TaskThreads
{
	@NonNull public static final Object lock = new Object();
	@NonNull public final Handler mainHandler;
	@NonNull public final Handler primaryHandler;
	@Nullable public static HandlerThread primaryThread;
	@Nullable public static ExecutorService executor;

	public TaskThreads()
	{
		synchronized(lock) {
			// Ensure the primary thread is started before any tasks can attempt to use it.
			if(primaryThread == null || !primaryThread.isAlive()) {
				primaryThread = new HandlerThread("KochavaPrimaryThread");
				primaryThread.start();
			}

			// Create the ExecutorService used as the task pool.
			if(executor == null) {
				executor = Executors.newCachedThreadPool();
			}

			// HandlerThread.getLooper waits until the started thread has prepared its looper, and
			// returns null if the thread is not alive.
			final Looper primaryThreadLooper = primaryThread.getLooper();
			if(primaryThreadLooper == null) {
				throw new RuntimeException("Failed to start KochavaPrimaryThread");
			}
			mainHandler = new Handler(Looper.getMainLooper());
			primaryHandler = new Handler(primaryThreadLooper);
		}
	}
}
