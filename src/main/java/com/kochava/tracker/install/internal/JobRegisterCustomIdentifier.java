/*
 * Clears an entry from the profile's custom identifiers. Unless consent is restricted, onRunJob
 * takes the current identifiers object, removes the entry keyed null and sets the object back on
 * the custom data. onProcessResult then puts the custom identifiers into the store.
 * onShouldJobExecute returns false, and onStart does nothing.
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
public final class JobRegisterCustomIdentifier
    extends Job<Void>
{
    @NonNull
    public static final ClassLoggerApi logger = ((Logger) com.kochava.tracker.log.internal.Logger.getLogger()).create("Tracker", Jobs.jobRegisterCustomIdentifier);

    protected JobRegisterCustomIdentifier()
    {
        // Every base-class argument is null, so this class supplies no id, dependencies, job type,
        // task queue or logger of its own.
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
        // Under restricted consent the job completes with no data and leaves the stored
        // identifiers as they were.
        if (params.profile.isRestricted()) {
            logger.info("Consent restricted, ignoring");
            return JobResult.completeNoData();
        }

        // Update the system profile with new state.
        final JsonObjectApi customIdentifiersObjectNow = params.profile.getCustomData().getCustomIdentifiers();
        logger.info("Cleared custom device identifier with name " + null);
        // The cast to the concrete JsonObject is what makes remove available; it throws
        // ClassCastException if another JsonObjectApi implementation is returned.
        final JsonObject customIdentifiersObject = (JsonObject) customIdentifiersObjectNow;
        customIdentifiersObject.remove(null);
        // Setting the edited object back keeps the profile's custom data holding the changed
        // identifiers.
        params.profile.getCustomData().setCustomIdentifiers(customIdentifiersObject);

        return JobResult.completeNoData();
    }

    @Override
    public final void onProcessResult(
            @NonNull final JobParams params,
            @Nullable final Void data,
            final boolean wasShutdown,
            final boolean wasRestricted)
    {
        // The wasShutdown and wasRestricted flags are not checked, so the identifiers are written
        // to the store in every case.
        params.storage.getStore().putElement(params.profile.getCustomData().getCustomIdentifiers());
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
