/*
 * Gates jobs on the tracker's rate limiter. A job host calls resolveDependency with its JobParams,
 * and the result depends on the shared params.rateLimit object, which is checked on every
 * resolution. A disabled limiter or an allowed attempt completes the dependency. A denied attempt
 * that may be retried asks the host to wait. Any other denial reports the dependency as not met.
 */
package com.kochava.tracker.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.job.dependency.internal.DependencyConfig;
import com.kochava.core.job.dependency.internal.DependencyResult;
import com.kochava.core.job.internal.JobHostParameters;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.log.internal.Logger;
import com.kochava.core.ratelimit.internal.RateLimitAttempt;
import com.kochava.tracker.job.internal.Dependency;
import com.kochava.tracker.job.internal.JobParams;
import com.kochava.tracker.job.internal.Jobs;

@AnyThread
public final class DependencyRateLimit
        extends Dependency
{
    @NonNull public static final String jobName = Jobs.dependencyRateLimit;

    /**
     * Class logger under the "Tracker" scope, named by jobName and built from the tracker's shared
     * logger.
     */
    @NonNull public static final ClassLoggerApi logger = ((Logger) com.kochava.tracker.log.internal.Logger.getLogger()).buildClassLogger("Tracker", jobName);

    public DependencyRateLimit(@NonNull final ClassLoggerApi classLogger,
                               @NonNull final String classJobName)
    {
        super(classLogger, classJobName);
    }

    @Override
    @NonNull
    public DependencyConfig getDependencyConfig(@NonNull final JobHostParameters hostParameters)
    {
        final JobParams params = (JobParams)hostParameters;

        // Returns the default configuration with no custom settings, whatever the params hold.
        return DependencyConfig.create();
    }

    @Override
    @NonNull
    public DependencyResult resolveDependency(@NonNull final JobHostParameters hostParameters)
    {
        final JobParams params = (JobParams)hostParameters;

        // A disabled limiter is checked first, so attempt() is never called while limiting is off.
        if (params.rateLimit.isDisabled()) {
            return DependencyResult.complete();
        }

        // Only one attempt is taken per resolution, and its fields decide each of the three
        // remaining outcomes.
        final RateLimitAttempt rateLimitAttempt = params.rateLimit.attempt();

        if (rateLimitAttempt.isAllowed) {
            return DependencyResult.complete();
        }

        // A denied attempt that may be retried waits for the given delay.
        if (rateLimitAttempt.shouldRetry) {
            return DependencyResult.waitFor(rateLimitAttempt.retryDelay);
        }

        // Denied with no retry allowed, so the dependency is reported as not met rather than
        // scheduled for a later check.
        return DependencyResult.notMet();
    }
}
