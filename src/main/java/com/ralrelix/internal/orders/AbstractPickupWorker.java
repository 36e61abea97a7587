/*
 * Base for WorkManager workers that act on pickups, sharing one PickupManager and turning outcomes
 * into logged Result values. The constructor initializes the SDK, then takes the PickupManager
 * from the ServiceLocator's components and creates it there if it is absent. Subclasses call
 * success, failure or retry to log and return a Result. They call emitPickup or emitError to
 * publish events, and the resultForException overloads to map server and I/O errors to a retry or
 * a failure.
 */
package com.ralrelix.internal.orders;

import logging.Logger;

import events.PickupEvents;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ralrelix.proguard.Keep;
import com.ralrelix.sdk.http.HttpException;

import java.io.IOException;

import core.SdkInitializer;
import core.ServiceLocator;

import pickups.ComponentHolder;
import pickups.PickupManager;

public abstract class AbstractPickupWorker extends Worker implements Keep {
    private static final Logger privateLogger = new Logger(AbstractPickupWorker.class.getName());

    public PickupManager centralPickupManager;

    public AbstractPickupWorker(@NonNull final Context context, @NonNull final WorkerParameters workerParams) {
        super(context, workerParams);
        SdkInitializer.initialize(context);
        final ComponentHolder appComponents = ServiceLocator.getInstance().getComponents();

        // Creates the manager only while the holder has none, so workers built later reuse that
        // same instance.
        if (appComponents.pickupManager == null) {
            appComponents.pickupManager = new PickupManager(appComponents.context, appComponents);
        }

        this.centralPickupManager = appComponents.pickupManager;
    }

    public void emitError(@Nullable final InternalPickup pickup, String message) {
        PickupEvents.emit(centralPickupManager.context, pickup, message);
    }

    public void emitPickup(final InternalPickup pickup) {
        PickupEvents.emit(centralPickupManager.context, pickup, null);
    }

    public Result failure(@NonNull final String reason) {
        privateLogger.delegate.warn("{} Failure: {}", new Object[]{getClass().getSimpleName(), reason});
        return Result.failure();
    }

    public Result resultForException(final InternalPickup inPickup, final HttpException ex) {
        // Only statuses 500 through 599 are retried. So 503 is rescheduled by WorkManager, while
        // 400 or 404 emit an error and end the work as failed.
        if (ex.statusCode >= 500 && ex.statusCode < 600) {
            return retry("received HTTP " + ex.statusCode);
        } else {
            emitError(inPickup, "Failed to communicate with server");
            return failure("received HTTP " + ex.statusCode);
        }
    }

    public Result retry(@NonNull final String reason) {
        privateLogger.delegate.info("{} Retry: {}", new Object[]{getClass().getSimpleName(), reason});
        return Result.retry();
    }

    public Result success(@NonNull final InternalPickup inPickup) {
        privateLogger.delegate.info("{} Success: pickup {}", new Object[]{getClass().getSimpleName(), inPickup.getPickupUuid()});
        return Result.success();
    }

    /**
     * An I/O error is always retried, and the exception is passed to the logger after the pickup
     * UUID.
     */
    public Result resultForException(final InternalPickup inPickup, final IOException ex) {
        privateLogger.delegate.error("Error persisting Pickup Place {}", inPickup.getPickupUuid(), ex);
        return retry("Error persisting Pickup " + inPickup.getPickupUuid());
    }
}
