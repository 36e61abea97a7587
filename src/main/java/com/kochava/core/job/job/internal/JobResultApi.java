package com.kochava.core.job.job.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Used to provide the result of a job.
 */
@AnyThread
public interface JobResultApi<JobHostPostDataType>
{
	/**
	 * @return What action should be taken as a result of the job.
	 */
	@NonNull
	JobAction getAction();

	/**
	 * @return The data to return with the result.
	 */
	@Nullable
	Object getData();

	/**
	 * @return In Milliseconds, the amount to delay a job.
	 */
	long getDelayMillis();
}
