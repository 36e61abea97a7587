/*
 * Narrows the core job interface to JobParams for tracker jobs.
 */
package com.kochava.tracker.job.internal;

import androidx.annotation.AnyThread;

@AnyThread
public interface JobApi
		extends com.kochava.core.job.job.internal.JobApi<JobParams>
{
}
