/*
 * Fetches a pickup's place from the server in the background, stores the place and the pickup,
 * then publishes the pickup. buildRequest packs the pickup into work input data and requires a
 * network connection. doWork decodes that input, builds the place URL and calls the fetcher.
 * Errors go to resultForException, whose HttpException override treats 404 as a bad place UUID and
 * otherwise defers to the base rule of retrying 5xx and failing the rest.
 */
package com.ralrelix.internal.orders;

import logging.Logger;

import network.ApiClient;
import network.PlaceUrlBuilder;
import network.RemoteFetcher;
import network.UrlBuilder;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import com.ralrelix.sdk.http.HttpException;
import com.ralrelix.sdk.api.ApiResponseException;

import java.io.IOException;

import core.ServiceLocator;

import pickups.PickupPlaceRepository;
import pickups.PickupRepository;

public class FetchPickupPlaceWorker extends AbstractPickupWorker {
    private static final Logger privateLogger = new Logger(FetchPickupPlaceWorker.class.getName());

    private final PickupPlaceRepository pickupPlaceRepository;
    private final PickupRepository pickupRepository;
    private final UrlBuilder urlBuilder;
    private final RemoteFetcher<PickupPlace> getWorker;
    public static String WORKER_TAG = "FETCH_PLACE";

    public FetchPickupPlaceWorker(@NonNull final Context context, @NonNull final WorkerParameters workerParams) {
        super(context, workerParams);
        final ApiClient client = ServiceLocator.getInstance().apiClientProvider.get();
        this.getWorker = new RemoteFetcher<>(client);
        this.pickupPlaceRepository = ServiceLocator.getInstance().getComponents().getPickupPlaceRepository();
        this.pickupRepository = ServiceLocator.getInstance().getComponents().getPickupRepository();
        this.urlBuilder = ServiceLocator.getInstance().urlBuilder;
    }

    /**
     * The tag lets callers find or cancel these requests as a group through WorkManager.
     */
    public static OneTimeWorkRequest buildRequest(InternalPickup pickup) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        return new OneTimeWorkRequest.Builder(FetchPickupPlaceWorker.class)
                .setInputData(pickup.asData())
                .setConstraints(constraints)
                .addTag(WORKER_TAG)
                .build();
    }

    @NonNull
    @Override
    public Result doWork() {
        privateLogger.delegate.debug("Starting fetch pickup place job {}", getId());
        InternalPickup pickup = InternalPickup.fromData(getInputData());
        // Input that decodes to null ends in failure without a retry, and its error event carries
        // no pickup. Because this return comes before the try, the finishing debug line is not
        // logged.
        if (pickup == null) {
            emitError(null, "Unable to fetch place for pickup");
            return failure("No input pickup found in job " + getId());
        }
        try {
            // The fixed path and the place UUID are passed as segments to PlaceUrlBuilder.build;
            // the cast requires the locator's UrlBuilder to be that type.
            final String piUrl = ((PlaceUrlBuilder) this.urlBuilder).build(new String[]{"v1/pickups/places", pickup.getPlaceUuid()});
            final PickupPlace place = this.getWorker.fetch(piUrl, null, null, PickupPlace.class);

            if (place != null) {
                // The place and the pickup are both stored before the event is emitted.
                this.pickupPlaceRepository.save(place);
                this.pickupRepository.save(pickup);
                emitPickup(pickup);
                return success(pickup);
            } else {
                // A null place counts as an invalid response and fails without a retry.
                emitError(pickup, "Unable to fetch place for pickup");
                return failure("Received invalid response for pickup place");
            }
        } catch (final ApiResponseException apiEx) {
            // Rewraps the API error as an HttpException with the same status, so it gets the same
            // 404 and 5xx handling as a direct HTTP error.
            return resultForException(pickup, new HttpException(apiEx.responseBody, apiEx.statusCode));
        } catch (final HttpException ex) {
            return resultForException(pickup, ex);
        } catch (final IOException ex) {
            return resultForException(pickup, ex);
        } finally {
            privateLogger.delegate.debug("Finishing pickup place job {}", getId());
        }
    }

    @Override
    public Result resultForException(final InternalPickup inPickup, final HttpException ex) {
        // For example, 404 fails with an invalid UUID event, 502 falls through to a retry, and 400
        // falls through to a generic failure.
        if (ex.statusCode == 404) {
            emitError(inPickup, "Pickup requested with invalid UUID: '" + inPickup.getPlaceUuid() + "'");
            return failure("Pickup Place not found: " + inPickup.getPlaceUuid());
        } else {
            return super.resultForException(inPickup, ex);
        }
    }
}
