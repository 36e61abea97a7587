package com.kochava.core.job.job.internal;

import androidx.annotation.AnyThread;

/**
 * The job type represents some important behavior to how a job runs.
 */
@AnyThread
public enum JobType
{
	/**
	 * Reordering these constants changes their ordinal values and iteration order.
	 */
	Persistent,

	OneShot
}
