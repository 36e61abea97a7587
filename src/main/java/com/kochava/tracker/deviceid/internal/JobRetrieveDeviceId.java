/*
 * Reads the device identifier from the profile's device identity and returns it as the job's
 * result data. When the host later calls onComplete with that data, a TaskRunner carrying this job
 * and the id is queued on the instance's task queue. A null id queues nothing.
 */
package com.kochava.tracker.deviceid.internal;

import app.dispatch.TaskRunner;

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
public final class JobRetrieveDeviceId
    extends Job<String>
{
    public static final ClassLoggerApi logger =
            ((Logger) com.kochava.tracker.log.internal.Logger.getLogger())
                    .createClassLogger("Tracker", Jobs.jobRetrieveDeviceId);

    protected JobRetrieveDeviceId() {
        super(null, null, null, null, null);
    }

    @Override
    public final JobConfig getConfig(JobHostParameters parameters) {
        return JobConfig.createDefault();
    }

    @Override
    public final boolean isHostSleepAllowed(JobHostParameters parameters) {
        return false;
    }

    @Override
    public final JobResultApi executeJob(JobHostParameters parameters, JobAction jobAction) {
        // The id is read when the job executes, so it reflects the profile's state at that moment.
        final String deviceId = ((JobParams) parameters).profile.getDeviceIdentity().getDeviceId();

        // This value is what onComplete later expects to receive as its data argument.
        return JobResult.completeWithData(deviceId);
    }

    @Override
    public final void onCancel(JobHostParameters parameters) {
        // Nothing to do
    }

    @Override
    public final void onComplete(JobHostParameters parameters, Object data, boolean didAbort, boolean didTimeout) {
        final JobParams params = (JobParams) parameters;
        // The cast relies on executeJob being the source of the data, which it returns as a String
        // or null.
        final String deviceId = (String) data;
        // Only null is filtered here. didAbort and didTimeout are not checked, so a non-null id is
        // queued regardless of them.
        if (deviceId != null) {
            params.instanceState.getTaskQueue().execute(new TaskRunner(this, deviceId));
        }
    }
}
