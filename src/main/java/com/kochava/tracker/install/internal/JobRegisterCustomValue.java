/*
 * Clears an entry from the profile's custom values. onRunJob removes the entry keyed null from the
 * current values object and sets the object back on the custom data. onProcessResult then copies
 * all custom values into the custom store with putAll. Unlike the identifier job, no consent check
 * happens before the edit.
 */
package com.kochava.tracker.install.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobConfig;
import com.kochava.core.job.job.internal.JobResult;
import com.kochava.core.job.job.internal.JobResultApi;
import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.log.internal.Logger;
import com.kochava.tracker.job.internal.Job;
import com.kochava.tracker.job.internal.JobParams;
import com.kochava.tracker.job.internal.Jobs;

@AnyThread
public final class JobRegisterCustomValue
    extends Job<Void>
{
    @NonNull
    public static final ClassLoggerApi logger = ((Logger) com.kochava.tracker.log.internal.Logger.getLogger()).create("Tracker", Jobs.jobRegisterCustomValue);

    protected JobRegisterCustomValue() {
        // Every base-class argument is null, so no id, dependencies, job type, task queue or
        // logger comes from this class.
        super(null, null, null, null, null);
    }

    @Override
    public final boolean onShouldJobExecute(@NonNull final JobParams params)
    {
        // Always false, so this hook never requests execution.
        return false;
    }

    @Override
    public final @NonNull JobResultApi onRunJob(@NonNull final JobParams params, @NonNull final JobAction action)
    {
        // Update the system profile with new state.
        final JsonObjectApi customValueObjectNow = params.profile.getCustomData().getCustomValues();
        logger.info("Cleared custom value with name " + null);
        // The cast to the concrete JsonObject gives access to remove; it throws ClassCastException
        // if getCustomValues returns another JsonObjectApi implementation.
        final JsonObject customValueObject = (JsonObject) customValueObjectNow;
        customValueObject.remove(null);
        params.profile.getCustomData().setCustomValues(customValueObject);

        return JobResult.completeNoData();
    }

    @Override
    public final void onProcessResult(
            @NonNull final JobParams params, @Nullable final Void data, final boolean wasShutdown,
            final boolean wasRestricted) {
        // All values go to the custom store, not the main store, whatever the shutdown and
        // restriction flags say.
        params.storage.getCustomStore().putAll(params.profile.getCustomData().getCustomValues());
    }

    @Override
    public final @NonNull JobConfig onInitialize(@NonNull final JobParams params)
    {
        return JobConfig.createDefault();
    }

    @Override
    public final void onStart(@NonNull final JobParams params)
    {
    }
}
