/*
 * Empty marker interface that JobManager implements for a host parameters type.
 */
package com.kochava.core.job.internal;

import androidx.annotation.AnyThread;

@AnyThread
public interface JobManagerApi<JobHostParametersType>
{
}
