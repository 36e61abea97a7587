package com.kochava.tracker.modules.internal;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.tracker.job.internal.DependencyApi;
import com.kochava.tracker.job.internal.JobApi;

/**
 * Common controller contract that every module-specific controller interface extends.
 */
@AnyThread
public interface ModuleControllerApi
{
	/**
	 * Returns the context.
	 *
	 * @return Android context.
	 */
	@SuppressWarnings("unused")
	@NonNull
	Context getContext();

	/**
	 * Adds a job.
	 */
	@SuppressWarnings("unused")
	void addJob(@NonNull JobApi job);

	/**
	 * Adds a dependency.
	 */
	@SuppressWarnings("unused")
	void addDependency(@NonNull DependencyApi dependency);
}
