package com.kochava.core.job.internal;

import app.dispatch.TaskRunnable;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.job.dependency.internal.DependencyApi;
import com.kochava.core.job.group.internal.GroupApi;
import com.kochava.core.job.job.internal.JobApi;
import com.kochava.core.job.job.internal.JobListener;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.task.manager.internal.TaskManagerApi;
import com.kochava.tracker.job.internal.JobParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Owns the dependency, group and job lists; all reads and writes happen under lock. Before start,
 * adds change the lists directly. After start, they are posted to the task manager's primary
 * thread.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
@AnyThread
public final class JobManager<JobHostParametersType extends JobHostParameters> implements JobManagerApi<JobHostParametersType>, JobListener<JobHostParametersType>
{
	// @formatter:off
	@NonNull public final Object lock = new Object();

	@NonNull public final ArrayList<GroupApi> groups               = new ArrayList<>();
	@NonNull public final ArrayList<JobApi>          jobs          = new ArrayList<>();
	@NonNull public final ArrayList<DependencyApi>   dependencies  = new ArrayList<>();
	@NonNull public final JobParameters              parameters;

	public volatile boolean started  = false;
	// @formatter:on

	public JobManager(@NonNull final TaskManagerApi taskManager, @NonNull final JobParams params) {
		parameters = new JobParameters<>(taskManager, params, this);
	}

	/**
	 * Iterates the working items and resolves every item whose known dependencies all have a completion state. A
	 * resolved item is told whether its dependencies are met, and its ID and completion state are added to the
	 * completion states. Items with a known dependency that is not yet resolved are skipped.
	 *
	 * @return The items that were resolved.
	 */
	@NonNull
	public static ArrayList<JobItemApi> processReadyItems(
		@NonNull final HashMap<String, Boolean> dependencyStates,
		@NonNull final HashMap<String, Boolean> dependencyCompleteStates,
		@NonNull final ArrayList<JobItemApi> workingDependencies)
	{
		// Resolved items are collected and returned rather than removed here, because
		// workingDependencies is being iterated.
		final ArrayList<JobItemApi> remove = new ArrayList<>();

		items:
		for (final JobItemApi workingItem : workingDependencies) {
			boolean areDependenciesMet = true;

			for (final String workingDependencyId : (List<String>) workingItem.getDependencies()) {
				// The dependency is known but its completion is not recorded yet, so the whole
				// item waits for a later pass.
				if (dependencyStates.containsKey(workingDependencyId) && !dependencyCompleteStates.containsKey(workingDependencyId)) {
					continue items;
				}

				// A known dependency that resolved as incomplete means not met. The loop keeps
				// going, because an unresolved one must still defer the item.
				if (dependencyStates.containsKey(workingDependencyId) && Boolean.FALSE.equals(dependencyCompleteStates.get(workingDependencyId))) {
					areDependenciesMet = false;
				}
			}

			workingItem.setDependenciesMet(areDependenciesMet);
			// Recording this item's completion lets items that depend on it resolve on the next
			// pass.
			dependencyCompleteStates.put(workingItem.getId(), workingItem.isComplete());
			remove.add(workingItem);
		}

		return remove;
	}

	/**
	 * Determines whether a job is able to run.  If the value is absent, then it is ignored, otherwise if its false
	 * then it can not run.
	 */
	public static boolean areDependenciesMet(
		List<String> dependencies,
		@NonNull final HashMap<String, Boolean> dependencyStates,
		@NonNull final HashMap<String, Boolean> jobStates,
		@NonNull final HashMap<String, Boolean> groupStates)
	{
		// dependencies must be non-null. An empty list counts as met.
		for (final String dependency : dependencies) {
			final Boolean dependencyState = dependencyStates.get(dependency);
			// A false in any map blocks the job. An ID absent from all three maps is ignored, so
			// ["a","x"] with a=true and x unknown is met.
			if (dependencyState != null && !dependencyState) return false;

			final Boolean jobState = jobStates.get(dependency);
			if (jobState != null && !jobState) return false;

			final Boolean groupState = groupStates.get(dependency);
			if (groupState != null && !groupState) return false;
		}
		return true;
	}

	@NonNull
	public final HashMap<String, Boolean> getDependencyStates()
	{
		final HashMap<String, Boolean> dependencyStates = new HashMap<>();

		for (final DependencyApi dependency : dependencies) {
			dependencyStates.put(dependency.getId(), dependency.isComplete());
		}

		return dependencyStates;
	}

	@NonNull
	public final HashMap<String, Boolean> getGroupStates()
	{
		final HashMap<String, Boolean> groupStates = new HashMap<>();

		for (final GroupApi group : groups) {
			groupStates.put(group.getId(), group.isComplete());
		}

		return groupStates;
	}

	@NonNull
	public final HashMap<String, Boolean> getJobStates()
	{
		final HashMap<String, Boolean> jobStates = new HashMap<>();

		for (final JobApi job : jobs) {
			// One-shot jobs always report false, so dependents wait until onJobFinished removes
			// the job. After that the ID is unknown and ignored. Other types are not recorded.
			if (job.getType() == JobType.Persistent) {
				jobStates.put(job.getId(), job.isComplete());
			} else if (job.getType() == JobType.OneShot) {
				jobStates.put(job.getId(), false);
			}
		}

		return jobStates;
	}

	/**
	 * Adds a single job, whether it starts immediately or not is based entirely on its state of dependencies,
	 * and parameters. If the job being added is of type {@link JobType#Persistent} any previously added job with the
	 * same ID will be replaced.
	 */
	@Override
	public final void addJob(@NonNull final JobApi job)
	{
		synchronized (lock) {
			if (!started) {
				addJobInternal(job);
				return;
			}
		}

		parameters.taskManager.postToPrimaryThread(new TaskRunnable(14, this, job));
	}

	/**
	 * Runs all jobs that are eligible to run based on their states of dependencies.
	 */
	public final void startEligibleJobs()
	{
		synchronized (lock) {
			final HashMap<String, Boolean> workingJobIds = new HashMap<>();
			final HashMap<String, Boolean> workingJobUniqueKeys = new HashMap<>();
			final ArrayList<JobApi> eligibleJobs = new ArrayList<>();

			//
			// Determine what jobs can potentially be run.
			//

			for (final JobApi job : jobs) {
				if (job.isComplete()) {
					continue;
				}

				final String id = job.getId();
				final String uniqueKey = job.getUniqueKey();

				// Only the first incomplete job per ID and per non-empty unique key is considered,
				// in list order. A second job with key "k" waits for a later pass. Empty keys are
				// not recorded, so those jobs do not block each other.
				if (!workingJobIds.containsKey(id) && !workingJobUniqueKeys.containsKey(uniqueKey)) {
					eligibleJobs.add(job);
					workingJobIds.put(id, true);
					if (!uniqueKey.isEmpty()) {
						workingJobUniqueKeys.put(uniqueKey, true);
					}
				}
			}

			// States are read once per pass, so starting a job here does not change eligibility
			// for later jobs in the same loop.
			final HashMap<String, Boolean> dependencyStates = getDependencyStates();
			final HashMap<String, Boolean> jobStates = getJobStates();
			final HashMap<String, Boolean> groupStates = getGroupStates();

			for (final JobApi job : eligibleJobs) {
				if (!areDependenciesMet(job.getDependencies(), dependencyStates, jobStates, groupStates)) {
					continue;
				}

				// Expiry is checked only after dependencies are met. An expired job is expired,
				// never started.
				if (job.isExpired()) {
					job.expire();
					continue;
				}

				if (!job.canRun()) {
					continue;
				}

				job.start();
			}
		}
	}

	/**
	 * Resolves the dependency states of the groups and persistent jobs.
	 */
	public final void resolveGroups()
	{
		synchronized (lock) {
			final HashMap<String, Boolean> dependencyStates = new HashMap<>();
			final HashMap<String, Boolean> dependencyCompleteStates = new HashMap<>();
			final ArrayList<JobItemApi> workingDependencies = new ArrayList<>();

			seedDependencyStates(dependencyStates, dependencyCompleteStates, workingDependencies);

			// Resolve any groups.
			for (int i = 0; workingDependencies.size() > 0 && i < 100; i++) {
				// Remove the items that were resolved.
				workingDependencies.removeAll(processReadyItems(dependencyStates, dependencyCompleteStates, workingDependencies));
			}
		}
	}

	public final void seedDependencyStates(@NonNull final HashMap<String, Boolean> dependencyStates, @NonNull final HashMap<String, Boolean> dependencyCompleteStates, @NonNull final ArrayList<JobItemApi> workingDependencies)
	{
		// Plain dependencies have no dependencies of their own, so they are marked met and their
		// completion is known up front.
		for (final DependencyApi dependency : dependencies) {
			dependency.setDependenciesMet(true);
			dependencyStates.put(dependency.getId(), true);
			dependencyCompleteStates.put(dependency.getId(), dependency.isComplete());
		}

		// Groups and persistent jobs start unresolved and are settled by processReadyItems.
		for (final GroupApi group : groups) {
			dependencyStates.put(group.getId(), true);
			workingDependencies.add(group);
		}

		for (final JobApi job : jobs) {
			dependencyStates.put(job.getId(), true);

			// One-shot jobs count as incomplete. Jobs of any other type stay known but unresolved,
			// so items depending on them are deferred on every pass.
			if (job.getType() == JobType.OneShot) {
				dependencyCompleteStates.put(job.getId(), false);
			} else if (job.getType() == JobType.Persistent) {
				workingDependencies.add(job);
			}
		}
	}

	/**
	 * A convenience call to determine if the current dependency list are set and ready for execution.
	 */
	@Override
	public final boolean isJobReady(@NonNull final JobApi job)
	{
		synchronized (lock) {
			return areDependenciesMet(job.getDependencies(), getDependencyStates(), getJobStates(), getGroupStates());
		}
	}

	/**
	 * Overwrites or adds a {@link DependencyApi}. When a dependency with the same ID already exists,
	 * calling this function will replace it. Dependencies are
	 * used to determine if a job or group is eligible for execution.
	 */
	public final void replaceDependency(@NonNull final DependencyApi dependencyApi)
	{
		synchronized (lock) {
			if (!started) {
				removeDependencyById(dependencyApi.getId());
				dependencies.add(dependencyApi);
				return;
			}
		}

		parameters.taskManager.postToPrimaryThread(new TaskRunnable(13, this, dependencyApi));
	}

	/**
	 * Adds jobs to the queue for starting.
	 *
	 * @param job Any {@link JobApi}.
	 */
	public final void addJobInternal(@NonNull final JobApi job)
	{
		switch (job.getType()) {
			case Persistent: {
				final String id = job.getId();
				// Walks backwards so removals don't shift the unvisited indexes. Every earlier job
				// with the same ID is dropped. Takes no lock itself; addJob calls it while holding
				// lock.
				for (int i = jobs.size() - 1; i >= 0; i--) {
					if (id.equals(jobs.get(i).getId())) {
						jobs.remove(i);
					}
				}
				jobs.add(job);
				break;
			}
			case OneShot: {
				jobs.add(job);
				break;
			}
			// Job types other than Persistent and OneShot are not added.
			default:
				break;
		}
	}

	/**
	 * Removes a dependency by a matching ID.
	 */
	public final void removeDependencyById(@NonNull final String id)
	{
		// Walks backwards so removing one match does not skip the next.
		for (int i = dependencies.size() - 1; i >= 0; i--) {
			if (id.equals(dependencies.get(i).getId())) {
				dependencies.remove(i);
			}
		}
	}

	/**
	 * Schedule a refresh.
	 */
	@Override
	public final void scheduleRefresh()
	{
		// Mode 1 refreshes without initializing the items again.
		parameters.taskManager.postToPrimaryThread(new FilterResultCallback(this, 1));
	}

	@Override
	public final void onJobFinished(@NonNull final JobApi job)
	{
		synchronized (lock) {
			if (!started) {
				return;
			}

			// Removing a finished one-shot job drops its ID from the job states. Persistent jobs
			// stay and report through isComplete.
			if (job.getType() == JobType.OneShot) {
				jobs.remove(job);
			}

			// Runs under lock. Java monitors are reentrant, so the nested synchronized blocks do
			// not deadlock.
			resolveGroups();
			startEligibleJobs();
		}
	}
}
