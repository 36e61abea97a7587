/*
 * Runnable posted to the task manager's primary thread to refresh a JobManager. Mode 0 first
 * passes the manager's parameters to every dependency, group and job. Every mode then resolves
 * dependency states and starts eligible jobs. Nothing happens until the manager is started.
 */
package com.kochava.core.job.internal;

import androidx.annotation.NonNull;

import com.kochava.core.job.dependency.internal.DependencyApi;
import com.kochava.core.job.group.internal.GroupApi;
import com.kochava.core.job.job.internal.JobApi;

import java.util.ArrayList;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class FilterResultCallback implements Runnable
{
	public final int mode;
	@NonNull
	public final JobManager manager;

	// scheduleRefresh builds this with mode 1.
	public FilterResultCallback(final @NonNull JobManager manager, final int mode) {
		this.mode = mode;
		this.manager = manager;
	}


	@Override
	public final void run() {
		switch (mode) {
			case 0: {
				synchronized (manager.lock) {
					// If the manager isn't started yet, this refresh is dropped, not deferred.
					if (!manager.started) {
						return;
					}
				}

				// Hand the shared parameters to every registered item.
				synchronized (manager.lock) {
					// Order is dependencies, then groups, then jobs.
					for (final DependencyApi dependency : (ArrayList<DependencyApi>) manager.dependencies) {
						dependency.initialize(manager.parameters);
					}

					for (final GroupApi group : (ArrayList<GroupApi>) manager.groups) {
						group.initialize(manager.parameters);
					}

					for (final JobApi job : (ArrayList<JobApi>) manager.jobs) {
						job.initialize(manager.parameters);
					}
				}

				// Called outside the block above; each of these takes manager.lock itself.
				manager.resolveGroups();
				manager.startEligibleJobs();
				break;
			}
			default: {
				synchronized (manager.lock) {
					if (!manager.started) {
						return;
					}
				}

				manager.resolveGroups();
				manager.startEligibleJobs();
			}
		}
	}
}
