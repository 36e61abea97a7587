/*
 * Provides the module the host app uses to send events. A shared instance is created lazily.
 * initialize registers one persistent payload-queue job on the IO task queue. sendEvent checks an
 * event and registers a JobBuildEvent built from its JSON data. start does nothing, and sendEvent
 * holds the inherited moduleLock for its whole body.
 */
package com.kochava.tracker.events;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.log.internal.Logger;
import com.kochava.core.task.internal.TaskQueue;
import com.kochava.tracker.events.internal.JobBuildEvent;
import com.kochava.tracker.events.internal.JobPayloadQueueEvents;
import com.kochava.tracker.job.internal.Jobs;
import com.kochava.tracker.modules.internal.EventsControllerApi;

import java.util.Arrays;
import java.util.List;

/**
 * <b>Low level access</b>
 * <p>
 * Send events.
 * </p>
 */
@AnyThread
public final class Events
        extends com.kochava.tracker.modules.internal.Module<EventsControllerApi>
        implements EventsApi {
    public static final @NonNull ClassLoggerApi logger =
            ((Logger) com.kochava.tracker.log.internal.Logger.getLogger()).createClassLogger("Events", "Events");

    /**
     * Guards only the creation of the shared instance in getInstance.
     */
    public static final @NonNull Object lock = new Object();
    public static @Nullable Events instance = null;

    /**
     * <p>
     * Obtain this modules type to be used to access events.
     * </p>
     *
     * @return The shared instance of {@link EventsApi}.
     */
    public static @NonNull EventsApi getInstance() {
        // The outer check skips locking once the instance exists. The inner check, made under the
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    // The instance is built with the class's own static logger.
                    instance = new Events(logger);
                }
            }
        }

        return instance;
    }

    public Events(@NonNull final ClassLoggerApi logger) {
        super(logger);
    }

    @Override
    public final void start() {
        // Nothing to start
    }

    @Override
    public final void initialize(@NonNull final Context context) {
        // These names are handed to the queue job as its dependency list. They mix Jobs constants
        // with one literal job name.
        final List<String> dependencies = Arrays.asList(
                Jobs.dependencyClickTrackingWait,
                Jobs.dependencyIdentityLinkTrackingWait,
                "JobPayloadQueueClicks",
                Jobs.jobGroupPayloadQueueBase);

        // Each Event is in its own batch
        final JobPayloadQueueEvents rateItemsJob
                = new JobPayloadQueueEvents(JobPayloadQueueEvents.jobName,
                                            dependencies,
                                            JobType.Persistent,
                                            TaskQueue.IO,
                                            JobPayloadQueueEvents.logger);
        // With a batch size of 1, three queued events go out as three separate payloads rather
        // than one combined batch.
        rateItemsJob.batchSize = 1;
        // The queue job is registered only here, so no payload-queue job exists for this module
        // until initialize has run.
        addJob(rateItemsJob);
    }

    @Override
    public final void sendEvent(@Nullable final EventApi event) {
        // Holding moduleLock keeps the validation and the addJob call together against other
        // module work using the same lock.
        synchronized (moduleLock) {
            com.kochava.tracker.log.internal.Logger.logInfoDiagnostic(logger, "Host called API: Send Event");

            if (event != null) {
                // Only an empty name is rejected. getEventName is declared non-null, so no null
                // check is made before isEmpty().
                if (event.getEventName().isEmpty()) {
                    com.kochava.tracker.log.internal.Logger.logFailure(logger, "sendWithEvent", "eventName");
                    return;
                }

                // Only getData() reaches the built job. The event name is checked above but is not
                // passed to JobBuildEvent here.
                addJob(new JobBuildEvent(new JsonObject(event.getData())));
            } else {
                // A null event is logged as a failure on the event argument, and no job is added.
                com.kochava.tracker.log.internal.Logger.logFailure(logger, "sendWithEvent", "event");
            }
        }
    }
}
