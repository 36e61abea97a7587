/*
 * Marker for job items that act as groups; adds nothing to JobItemApi.
 */
package com.kochava.core.job.group.internal;

import androidx.annotation.AnyThread;

import com.kochava.core.job.internal.JobItemApi;

@AnyThread
public interface GroupApi<JobHostParametersType> extends JobItemApi<JobHostParametersType>
{
}
