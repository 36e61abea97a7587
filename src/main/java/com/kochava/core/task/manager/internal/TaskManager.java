/*
 * Keeps a list of tasks for each queue and starts the ones that are ready, and gives callers the
 * main thread, a primary background thread and a thread pool. Tasks built here get this manager.
 * When a task is added or removed, its list is updated under one lock and every queue is scanned
 * again. Each runnable posted or executed here goes through wrapRunnable first. Uncaught
 * exceptions are passed to the registered handlers in the order they were added.
 */
package com.kochava.core.task.manager.internal;

import dispatch.TaskRunnable;

import android.os.Handler;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.task.action.internal.TaskAction;
import com.kochava.core.task.internal.Task;
import com.kochava.core.task.internal.TaskApi;
import com.kochava.core.task.internal.TaskCompletedListener;
import com.kochava.core.task.internal.TaskManagementListener;
import com.kochava.core.task.internal.TaskQueue;
import com.kochava.core.util.internal.ObjectUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

@AnyThread
public final class TaskManager
		implements TaskManagerApi,
		           TaskManagementListener
{
	@NonNull
	public final Object lock = new Object();
	/**
	 * The constructor creates one list for each TaskQueue value. In this class the map and its
	 * lists are only read or changed while holding lock.
	 */
	@NonNull
	public final HashMap<TaskQueue, List<TaskApi>> queues = new HashMap<>();
	/**
	 * This is a synchronized list, so handlers can be added from any thread while exceptions are
	 * being dispatched.
	 */
	@NonNull
	public final List<UncaughtExceptionHandler> uncaughtExceptionHandlers = Collections.synchronizedList(new ArrayList<UncaughtExceptionHandler>());
	/**
	 * Each manager has its own Handlers, but the primary thread and the pool are static fields in
	 * TaskThreads that all managers share.
	 */
	@NonNull
	public final TaskThreads threads = new TaskThreads();

	public TaskManager()
	{
		synchronized(lock) {
			for(final TaskQueue queue : TaskQueue.values()) {
				queues.put(queue, new ArrayList<TaskApi>());
			}
		}
	}

	@Override
	@NonNull
	public TaskRunnable wrapRunnable(@NonNull final Runnable runnable)
	{
		return new TaskRunnable(15, this, runnable);
	}

	@Override
	public void onUncaughtException(@NonNull final Thread thread, @NonNull final Throwable ex)
	{
		final ArrayList<UncaughtExceptionHandler> uncaughtExceptionHandlersLocal = ObjectUtil.toArrayList(uncaughtExceptionHandlers);

		if(uncaughtExceptionHandlersLocal.isEmpty()) {
			return;
		}

		// If a handler throws, the loop ends silently, and the handlers after it are not called
		// for this exception.
		try {
			for(final UncaughtExceptionHandler uncaughtExceptionHandler : uncaughtExceptionHandlersLocal) {
				uncaughtExceptionHandler.handleUncaughtException(thread, ex);
			}
		}
		catch(final Throwable ignore) {}
	}

	@Override
	@AnyThread
	public void postToMainThread(@NonNull final Runnable runnable)
	{
		threads.mainHandler.post(wrapRunnable(runnable));
	}

	@Override
	@AnyThread
	public void postToPrimaryThread(@NonNull final Runnable runnable)
	{
		threads.primaryHandler.post(wrapRunnable(runnable));
	}

	@Override
	@AnyThread
	public void executeOnPool(@NonNull final Runnable runnable)
	{
		// The pool lives in a shared static field, so it is checked for null before each use
		// instead of being assumed present.
		final ExecutorService executor = TaskThreads.executor;
		if(executor == null) {
			throw new RuntimeException("Failed to start threadpool");
		}

		executor.execute(wrapRunnable(runnable));
	}

	@Override
	@NonNull
	public Task createTask(@NonNull final TaskQueue queue,
		@NonNull final TaskAction action,
		@NonNull final TaskCompletedListener completedListener)
	{
		final Handler primaryThreadHandler = threads.primaryHandler;
		final Handler mainThreadHandler = threads.mainHandler;
		final ExecutorService taskPoolExecutor = TaskThreads.executor;

		if(taskPoolExecutor == null) {
			throw new RuntimeException("Failed to start threadpool");
		}

		return new Task(
			primaryThreadHandler,
			mainThreadHandler,
			taskPoolExecutor,
			queue,
			this,
			action,
			completedListener
		);
	}

	/**
	 * Works the same as createTask but passes null as the completion listener.
	 */
	@Override
	@NonNull
	public Task createTaskWithoutListener(@NonNull final TaskQueue queue, @NonNull final TaskAction action)
	{
		final Handler primaryThreadHandler = threads.primaryHandler;
		final Handler mainThreadHandler = threads.mainHandler;
		final ExecutorService taskPoolExecutor = TaskThreads.executor;

		if(taskPoolExecutor == null) {
			throw new RuntimeException("Failed to start threadpool");
		}

		return new Task(
			primaryThreadHandler,
			mainThreadHandler,
			taskPoolExecutor,
			queue,
			this,
			action,
			null
		);
	}

	@Override
	public void onTaskAdded(@NonNull final Task task)
	{
		synchronized(lock) {
			// Adding the same task twice creates two entries, and onTaskRemoved removes only one
			// of them.
			final List<TaskApi> taskApiList = queues.get(task.queue);
			if(taskApiList != null) {
				taskApiList.add(task);
			}
		}
		// The new task may be ready, or may now sit at the head of its queue, so all queues are
		// scanned again.
		startReadyTasks();
	}

	@Override
	public void onTaskRemoved(@NonNull final Task task)
	{
		synchronized(lock) {
			final List<TaskApi> taskApiList = queues.get(task.queue);
			if(taskApiList != null) {
				taskApiList.remove(task);
			}
		}
		// Removing the head of an ordered queue lets the next task in that queue be checked on
		// this scan.
		startReadyTasks();
	}

	public void startReadyTasks()
	{
		// Collect the ready tasks under the lock and start them outside of it.
		final ArrayList<TaskApi> readyTasks = new ArrayList<>();

		synchronized(lock) {
			for(final Map.Entry<TaskQueue, List<TaskApi>> entry : queues.entrySet()) {
				final TaskQueue queue = entry.getKey();

				for(final TaskApi taskApi : entry.getValue()) {

					if(taskApi.canRun()) {
						readyTasks.add(taskApi);
					}

					// Only the first task in an ordered queue can be run.
					if(queue.ordered) {
						// Example: an ordered queue holding [A not ready, B ready] starts nothing,
						// because the loop stops after A. An unordered queue would start B.
						break;
					}
				}
			}
		}

		// Tasks start queue by queue in HashMap iteration order, which is not fixed, so no order
		// across queues can be relied on.
		for(final TaskApi taskApi : readyTasks) {
			taskApi.start();
		}
	}

	@Override
	@AnyThread
	public void addUncaughtExceptionHandler(@NonNull final UncaughtExceptionHandler uncaughtExceptionHandler)
	{
		// Removing the handler first keeps one entry per handler and moves a handler that is added
		// again to the end of the call order.
		uncaughtExceptionHandlers.remove(uncaughtExceptionHandler);
		uncaughtExceptionHandlers.add(uncaughtExceptionHandler);
	}
}
