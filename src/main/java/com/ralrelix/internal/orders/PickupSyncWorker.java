/*
 * Background WorkManager job that posts one pickup's queued state changes to the server, oldest
 * first, one request per change. buildRequest packs the pickup UUID into input data and requires a
 * network connection. doWork loads a copy of the stored pickup, then loops: it builds a request
 * from the head change, posts it to an endpoint picked by the change's state, and removes that
 * change from both the stored record, inside a repository transaction, and the working copy. The
 * loop stops when the copy's queue is empty or a post or persist step throws. If at least one
 * change was posted, the updated pickup is emitted afterwards.
 */
package com.ralrelix.internal.orders;

import logging.Logger;

import rest.ApiClient;
import rest.PlaceUrlBuilder;
import rest.RestPoster;
import rest.UrlBuilder;

import location.LocationProvider;

import datastore.DataStore;

import geo.LocationFix;

import components.Components;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import com.ralrelix.android.Pickup;
import com.ralrelix.internal.protocol.LocationUpdate;
import com.ralrelix.internal.protocol.OrderRestResponse;
import com.ralrelix.internal.protocol.PickupRestRequest;
import com.ralrelix.sdk.request.RequestException;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import services.ServiceLocator;

import repository.PickupRepository;

public class PickupSyncWorker extends AbstractPickupWorker
{
    //-----------------------------------------------------------
    // Constants
    //-----------------------------------------------------------

    private static final Logger                     privateLogger = new Logger(PickupSyncWorker.class.getName());

    /**
     * Input-data key written by buildRequest and read by getPickupFromInputData; both must use the
     * same key.
     */
    private static final String                     STRING_PICKUP_UUID = "STRING_PICKUP_UUID";

    //-----------------------------------------------------------
    // Member Variables
    //-----------------------------------------------------------

    private final RestPoster<OrderRestResponse>     postWorker;
    private final UrlBuilder                        urlBuilder;
    private final PickupRepository                  pickupRepository;
    private final LocationProvider                  currentLocationProvider;

    //-----------------------------------------------------------
    // Public Methods
    //-----------------------------------------------------------

    /**
     * @param inPickupUuid The UUID of the pickup which should be synced to the server.
     * @return The request object to be used to enqueue the sync.
     */
    public static OneTimeWorkRequest buildRequest(@NonNull String inPickupUuid)
    {
        // Only the UUID is passed, not the pickup, so the worker reads the latest stored queue
        // when it runs rather than a snapshot taken at enqueue time.
        Data input = new Data.Builder().putString(STRING_PICKUP_UUID, inPickupUuid).build();
        // WorkManager holds the job until a network connection is available; on retry, the delays
        // grow exponentially from a 15-second base.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        return new OneTimeWorkRequest.Builder(PickupSyncWorker.class)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 15, TimeUnit.SECONDS)
                .setInputData(input)
                .setConstraints(constraints)
                .build();
    }

    //-----------------------------------------------------------
    // Over-ridden Methods
    //-----------------------------------------------------------

    @NonNull
    @Override
    public Result doWork()
    {
        privateLogger.delegate.info("Starting sync job {}", getId());
        InternalPickup inputPickup = getPickupFromInputData();

        // Reached when the input data has no UUID or the repository has no pickup for it; both
        // cases are logged in getPickupFromInputData.
        if (inputPickup == null)
        {
            String message = "No input pickup found in job " + getId();
            emitError(null, "Unable to sync pickup to server");
            return failure(message); //Not much we can do here so exit.
        }

        // Set after each successful post so the finally block emits the pickup only when the
        // server has actually received a change.
        boolean emittedForPickup = false;

        try
        {
            InternalPickup.PendingStateChange pendingStateChange = inputPickup.peekPendingStateChange();
            // Ends because every successful syncPickupStateChange removes the head of the copy's
            // queue; a failed post or persist throws instead, which leaves the loop.
            while (pendingStateChange != null)
            {
                syncPickupStateChange(inputPickup, pendingStateChange);
                emittedForPickup = true;
                pendingStateChange = inputPickup.peekPendingStateChange();
            }

            return success(inputPickup);
        }
        catch (RequestException e)
        {
            // A RequestException comes from the post, which happens before the dequeue, so the
            // change that failed is still queued on the stored pickup for a later run.
            return resultForException(inputPickup, e);
        }
        catch (Exception e)
        {
            // Covers, among others, the IllegalStateException thrown when a posted change could
            // not be removed from storage, and a ClassCastException from the urlBuilder cast.
            privateLogger.delegate.warn("Unexpected exception in sync worker", e);
            return Result.failure();
        }
        finally
        {
            // Runs on success and failure alike, so changes posted before a later failure are
            // still reported.
            if (emittedForPickup)
            {
                emitPickup(inputPickup);
            }
            privateLogger.delegate.info("Finishing sync job {}", getId());
        }
    }

    //-----------------------------------------------------------
    // Constructors
    //-----------------------------------------------------------

    public PickupSyncWorker(@NonNull Context context, @NonNull WorkerParameters params)
    {
        super(context, params);
        
        // Dependencies are fetched from the service locators when the worker is constructed, so
        // those locators must be initialised before WorkManager creates this job.
        ApiClient       apiClient = ServiceLocator.getInstance().apiModule.getApiClient();
        this.postWorker = new RestPoster<>(apiClient);
        this.urlBuilder = ServiceLocator.getInstance().urlBuilder;
        this.pickupRepository = ServiceLocator.getInstance().getDataLayer().getPickupRepository();
        this.currentLocationProvider = Components.locator().locationComponent.getLocationProvider();
    }

    //-----------------------------------------------------------
    // Private Methods
    //-----------------------------------------------------------

    /**
     * We have to remove the state change from the queue in its own transaction
     * @param toDequeue The state change to remove from the queue
     */
    private void dequeueChangeAndPersist(InternalPickup pickupToUdpate, InternalPickup.PendingStateChange toDequeue)
    {
        DataStore.Transaction transaction = null;

        try
        {
            // The stored pickup is read again inside the transaction. Changes appended to it after
            // doWork took its copy are kept, because the fresh record, not the copy, is what gets
            // written back.
            transaction = pickupRepository.beginTransaction();
            InternalPickup freshPickup = pickupRepository.findByUuid(pickupToUdpate.getPickupUuid());

            InternalPickup.PendingStateChange peekAtNextItem = freshPickup.peekPendingStateChange();
            if ( peekAtNextItem != null)
            {
                // A mismatch is only logged; the head is still removed from the stored record, on
                // the basis that the head is the change that was just posted.
                if ( !toDequeue.equals(peekAtNextItem) )
                {
                    privateLogger.delegate.warn("posted change mismatch with pickup pending state changes\nposted: {}\npickup:{}", toDequeue, peekAtNextItem);
                }

                // Removing from both objects keeps the stored queue and the working copy in step,
                // so the next peek in doWork returns the following change.
                freshPickup.dequeuePendingStateChange();
                pickupToUdpate.dequeuePendingStateChange();

                pickupRepository.update(transaction, freshPickup);
                transaction.commit();
            }
            else
            {
                //Nothing left to dequeue
                pickupToUdpate.dequeuePendingStateChange();
                // The stored record is unchanged here, so the transaction is rolled back, while
                // the copy's head is still removed so that doWork's loop moves on.
                transaction.rollback();
            }
        }
        catch (Exception e)
        {
            // A null fresh pickup also ends up here, through the NullPointerException from
            // peekPendingStateChange. The change has already been posted but stays in storage, so
            // a later run posts it again.
            privateLogger.delegate.warn("Unable to persist posted state changes in pickup {}. They will probably be reposted.", pickupToUdpate.getPickupUuid(), e);

            if (transaction != null)
            {
                transaction.rollback();
            }
            throw new IllegalStateException("Unable to persist posted state change", e);
        }
    }

    private String endPointForState(Pickup.State inState, String inPickupUuid)
    {
        String endpoint = "";

        // Endpoints are selected by the state's position in Pickup.State
        switch (inState.ordinal())
        {
            // Example: a state at ordinal 2 for UUID abc gives v1/pickups/abc/arrived. Two states
            // share each of the onTheWay, awaiting and close endpoints.
            case 0:
            case 1:
                endpoint = String.format("v1/pickups/%s/onTheWay", inPickupUuid);
                break;
            case 2:
                endpoint = String.format("v1/pickups/%s/arrived", inPickupUuid);
                break;
            case 3:
            case 4:
                endpoint = String.format("v1/pickups/%s/awaiting", inPickupUuid);
                break;
            case 5:
            case 6:
                endpoint = String.format("v1/pickups/%S/close", inPickupUuid);
                break;
        }

        // Ordinals above 6 match no case, so an empty path is passed to the URL builder.
        return endpoint;
    }

    private PickupRestRequest getRequestObject(InternalPickup pickupToSync, InternalPickup.PendingStateChange pendingState)
    {
        // The request carries the pickup's place and attributes, the target state from the queued
        // change, and, when a fix is available, the device's last known location.
        PickupRestRequest request = new com.ralrelix.internal.protocol.PickupRestRequest();

        PickupRestRequest.Pickup pickup = new PickupRestRequest.Pickup();
        pickup.setPlaceUuid(pickupToSync.getPlaceUuid());
        pickup.setAttributes(pickupToSync.getAttributes());
        pickup.setState(pendingState.getPendingState());   //Use the state from the outside!

        request.setPickup(pickup);

        // Set from the pickup's current state; syncPickupStateChange then replaces this flag with
        // one based on the queued change being posted.
        if (pickupToSync.getState() == Pickup.State.AWAITING)
        {
            request.setAwaitingItem(true);
        }

        // The location is optional: when no fix is available the request goes out without a
        // current location.
        LocationFix lastLocation = currentLocationProvider.getLastLocation();
        if (lastLocation != null)
        {
            LocationUpdate locationUpdate = new LocationUpdate();
            locationUpdate.setHorizontalAccuracy(lastLocation.accuracy);
            locationUpdate.setLatitude(lastLocation.latitude);
            locationUpdate.setLongitude(lastLocation.longitude);
            locationUpdate.setTimestamp(lastLocation.timestamp);
            // The offset is in milliseconds and includes daylight saving time in effect now, not
            // at the fix's timestamp.
            locationUpdate.setTimezoneOffset(TimeZone.getDefault().getOffset(System.currentTimeMillis()));

            request.setCurrentLocation(locationUpdate);
        }

        return request;
    }

    private void syncPickupStateChange(InternalPickup pickupToSync, InternalPickup.PendingStateChange pendingState) throws RequestException
    {
        privateLogger.delegate.debug("Syncing {} {}", pickupToSync.getPickupUuid(), pendingState);
        PickupRestRequest    request  = getRequestObject(pickupToSync, pendingState);
        // The cast requires the located urlBuilder to be a PlaceUrlBuilder.
        String               endpoint = ((PlaceUrlBuilder) urlBuilder).build(endPointForState(pendingState.getPendingState(), pickupToSync.getPickupUuid()));

        // This must come after getRequestObject, because it replaces the flag set there. The flag
        // is true when the change being posted targets either AWAITING or ARRIVAL_CONFIRMED.
        request.setAwaitingItem( (pendingState.getPendingState() == Pickup.State.AWAITING) || (pendingState.getPendingState() == Pickup.State.ARRIVAL_CONFIRMED) );
        // If this throws, the dequeue below is skipped, so a change is removed from storage only
        // after the server has accepted it.
        postWorker.post(endpoint, null, request, OrderRestResponse.class);

        dequeueChangeAndPersist(pickupToSync, pendingState);
    } 

    @Nullable
    private InternalPickup getPickupFromInputData()
    {
        InternalPickup toReturn = null;
        final String pickupUuid = getInputData().getString(STRING_PICKUP_UUID);
        if ( pickupUuid == null )
        {
            privateLogger.delegate.warn("No input pickup UUID found in sync job");
        }
        else
        {
            // Returns null, with a log entry, when the UUID is missing or unknown; otherwise it
            // returns a copy, so dequeuing during the loop leaves the repository's instance as it
            // was.
            InternalPickup foundPickup = pickupRepository.findByUuid(pickupUuid);
            if ( foundPickup == null )
            {
                privateLogger.delegate.warn("No pickup found for UUID {}", pickupUuid);
            }
            else
            {
                /*
                    Work on a copy, since its pending state changes are modified while processing.
                 */
                toReturn = new InternalPickup(foundPickup);
            }
        }

        return toReturn;
    }
}
