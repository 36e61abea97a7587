/*
 * Registers a job that asks the deeplink manager's deeplinks object to augment itself, unless the
 * profile reports consent as restricted. In both cases the job finishes with no data, so its
 * cancel and completion callbacks have nothing to do. It reports that host sleep is not allowed
 * while it is pending.
 */
package com.kochava.tracker.deeplinks.internal;

import androidx.annotation.AnyThread;

import com.kochava.core.job.internal.JobHostParameters;
import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobConfig;
import com.kochava.core.job.job.internal.JobResult;
import com.kochava.core.job.job.internal.JobResultApi;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.log.internal.Logger;
import com.kochava.tracker.job.internal.Job;
import com.kochava.tracker.job.internal.JobParams;
import com.kochava.tracker.job.internal.Jobs;

@AnyThread
public final class JobRegisterDeeplinksAugmentation
        extends Job<Void> {

    public static final ClassLoggerApi logger =
            ((Logger) com.kochava.tracker.log.internal.Logger.getLogger())
                    .createClassLogger("Tracker", Jobs.jobRegisterDeeplinksAugmentation);

    protected JobRegisterDeeplinksAugmentation() {
        super(null, null, null, null, null);
    }

    @Override
    public final JobConfig getConfig(final JobHostParameters parameters) {
        return JobConfig.createDefault();
    }

    @Override
    public final boolean isHostSleepAllowed(final JobHostParameters parameters) {
        return false;
    }

    @Override
    public final JobResultApi executeJob(final JobHostParameters parameters, final JobAction jobAction) {
        // The host passes its shared JobParams, and the cast gives access to the profile and the
        // deeplink manager.
        final JobParams params = (JobParams) parameters;
        // The consent check comes first so a restricted profile never reaches augment(). The job
        // still completes normally rather than failing.
        if (params.profile.isConsentRestricted()) {
            logger.logDebug("Consent restricted, ignoring");
            return JobResult.completeNoData();
        }

        // This runs on whatever thread executes the job, so augment() must tolerate any caller
        // thread.
        params.deeplinkManager.getDeeplinks().augment();

        return JobResult.completeNoData();
    }

    @Override
    public final void onCancel(final JobHostParameters parameters) {
        // Nothing to do
    }

    @Override
    public final void onComplete(final JobHostParameters parameters,
                                 final Object data,
                                 final boolean didAbort,
                                 final boolean didTimeout) {
        // Nothing to do
    }
}
