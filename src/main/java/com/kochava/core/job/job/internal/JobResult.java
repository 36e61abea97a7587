package com.kochava.core.job.job.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Used to provide the result of a job.
 */
@AnyThread
public final class JobResult<JobHostPostDataType> implements JobResultApi<JobHostPostDataType>
{
	/**
	 * What action should be taken as a result of the job.
	 */
	@NonNull
	public final JobAction action;

	/**
	 * Optional data to send along with the result.
	 */
	@Nullable
	public final Object data;

	/**
	 * The delay in milliseconds.
	 */
	public final long delayMillis;

	/**
	 * Good for when completing a job with no data.
	 *
	 * @return A result with {@link JobAction} {@link JobAction#Complete}.
	 */
	@NonNull
	public static JobResult completeNoData() {
		// Complete results carry a delay of -1. The delay factories clamp to zero or more, so they
		// never produce this value.
		return new JobResult(JobAction.Complete, null, -1);
	}

	/**
	 * Good for when delaying a job.
	 *
	 * @param delayMillis The delay in milliseconds. Negative values are treated as zero.
	 * @return A result with {@link JobAction} {@link JobAction#GoDelay}.
	 */
	@NonNull
	public static JobResult createDelay(long delayMillis) {
		// Clamped so a negative request becomes an immediate delay, for example -500 becomes 0.
		return new JobResult(JobAction.GoDelay, null,
				Math.max(0, delayMillis));
	}

	/**
	 * @param data Data to send back with the completion.
	 * @return A result with {@link JobAction} {@link JobAction#Complete}.
	 */
	@NonNull
	public static JobResult createComplete(@Nullable final Object data) {
		return new JobResult(JobAction.Complete, data, -1);
	}

	/**
	 * Good for when a job should operate in the background.
	 *
	 * @param postDelayMillis The delay in milliseconds. Negative values are treated as zero.
	 * @return A result with {@link JobAction} {@link JobAction#GoAsync}.
	 */
	@NonNull
	public static JobResult createAsync(long postDelayMillis) {
		// Same clamp as createDelay, for example -1 becomes 0.
		return new JobResult(JobAction.GoAsync, null,
				Math.max(0, postDelayMillis));
	}

	/**
	 * No clamping happens here, so direct callers may pass any delay, including negative values.
	 */
	public JobResult(
			@NonNull final JobAction action,
			@Nullable final Object data,
			final long delayMillis) {
		this.action = action;
		this.data = data;
		this.delayMillis = delayMillis;
	}

	/**
	 * @return What action should be taken as a result of the job.
	 */
	@NonNull
	@Override
	public JobAction getAction() {
		return action;
	}

	/**
	 * @return The data to return with the result.
	 */
	@Nullable
	@Override
	public Object getData() {
		return data;
	}

	/**
	 * @return In Milliseconds, the amount to delay a job.
	 */
	@Override
	public long getDelayMillis() {
		return delayMillis;
	}
}
