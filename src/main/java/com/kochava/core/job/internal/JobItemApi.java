package com.kochava.core.job.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.util.List;

/**
 * Shared contract for dependencies, groups and jobs. IDs are matched with equals against other
 * items' dependency lists. A dependency ID that no tracked item owns is ignored.
 */
@AnyThread
public interface JobItemApi<JobHostParametersType>
{
	/**
	 * To be initialized before anything else is done.  The job manager will call this.
	 *
	 * @param parameters Any parameters.
	 */
	void initialize(@NonNull JobParameters<JobHostParametersType> parameters);

	/**
	 * Marks whether the dependencies of this item have been met.  The job manager will call this.
	 *
	 * @param valid True means all dependencies have been met.  False means that one or more dependencies have not
	 *              been met.
	 */
	void setDependenciesMet(final boolean valid);

	/**
	 * @return If the item has completed execution.
	 */
	boolean isComplete();

	/**
	 * @return The unique id belonging to this item.
	 */
	@NonNull
	String getId();

	/**
	 * @return Any ids that are dependencies for this item.
	 */
	@NonNull
	List<String> getDependencies();
}
