/*
 * Host settings base; Group casts job params to this to read timeoutMillis.
 */
package com.kochava.core.job.internal;

import androidx.annotation.AnyThread;

@AnyThread
public abstract class JobHostParameters
{
	public final long timeoutMillis;

	public JobHostParameters(final long timeoutMillis) {
		this.timeoutMillis = timeoutMillis;
	}
}
