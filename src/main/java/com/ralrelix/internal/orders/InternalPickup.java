/*
 * Holds one pickup's identity, customer, place, current state and string attributes, plus a queue
 * of state changes not yet posted to the server. setAndEnqueueState changes the local state at
 * once and appends a timestamped change; a sync worker then takes changes from the head in the
 * same order with peekPendingStateChange and dequeuePendingStateChange until the queue is empty.
 * The pickup moves between processes either as JSON inside a WorkManager Data object (asData,
 * fromData) or as a Parcel. Equality and hashing use only the pickup UUID.
 */
package com.ralrelix.internal.orders;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Data;

import com.ralrelix.android.Pickup;
import com.ralrelix.internal.json.JsonReadException;
import com.ralrelix.proguard.Keep;

import serialization.JsonSerializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InternalPickup implements Keep, Parcelable
{
    private String                          pickupUuid;
    private String                          customerId;
    private String                          placeUuid;
    private Pickup.State                    state;
    /**
     * Free-form key/value pairs that are sent to the server with each posted state change.
     */
    private Map<String, String>             attributes;
    /**
     * FIFO queue: new changes are appended at the end, so index 0 is always the oldest change
     * still waiting to be posted.
     */
    private ArrayList<PendingStateChange>   pendingStateChanges;

    /**
     * Constructor needed for JSON serialization
     */
    public InternalPickup()
    {
        attributes = new HashMap<String, String>();
        // peek, dequeue, isServerInSync and getTimeOfLastPendingServerChangeRequest call methods
        // on this list without a null check, so it starts empty rather than null.
        pendingStateChanges = new ArrayList<PendingStateChange>();  //Must never be NULL!
    }

    /**
     * The map and list are new containers, so a caller can dequeue from the copy without changing
     * the source's queue; the PendingStateChange objects inside them are the same instances in
     * both pickups.
     */
    public InternalPickup(@NonNull InternalPickup internalPickupCopy)
    {
        pickupUuid = internalPickupCopy.pickupUuid;
        customerId = internalPickupCopy.customerId;
        placeUuid = internalPickupCopy.placeUuid;
        state = internalPickupCopy.state;
        attributes = new HashMap<>(internalPickupCopy.attributes);
        pendingStateChanges = new ArrayList<>(internalPickupCopy.pendingStateChanges);
    }

    //-----------------------------------------------------------
    // Get/Set Accessors
    //-----------------------------------------------------------

    public Map<String, String> getAttributes()
    {
        // Returns the live map, not a copy, so changes made through it alter this pickup.
        return attributes;
    }

    public String getCustomerId()
    {
        return customerId;
    }

    /**
     * Returns the live list; changes made through it do not take this object's lock, unlike the
     * synchronized queue methods below.
     */
    public List<PendingStateChange> getPendingStateChanges()
    {
        return pendingStateChanges;
    }

    public String getPickupUuid()
    {
        return pickupUuid;
    }

    public String getPlaceUuid()
    {
        return placeUuid;
    }

    public Pickup.State getState()
    {
        return state;
    }

    public void setAttributes(@NonNull Map<String, String> attributes)
    {
        // Copies the given map, so later changes to the caller's map do not reach this pickup.
        this.attributes = new HashMap<>(attributes);
    }

    public void setCustomerId(String customerId)
    {
        this.customerId = customerId;
    }

    public void setPendingStateChanges(List<PendingStateChange> pendingStateChanges) {
        // Copies into a fresh ArrayList, which the Parcel code needs because it writes the field
        // with putParcelableArrayList.
        this.pendingStateChanges = new ArrayList<>(pendingStateChanges);
    }

    public void setPickupUuid(String pickupUuid)
    {
        this.pickupUuid = pickupUuid;
    }

    public void setPlaceUuid(String placeUuid)
    {
        this.placeUuid = placeUuid;
    }

    public void setState(Pickup.State state)
    {
        this.state = state;
    }

    //-----------------------------------------------------------
    // Equality, Hash, to/string
    //-----------------------------------------------------------

    @Override
    public boolean equals(Object obj)
    {
        if ( this == obj )
        {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass()))
        {
            return false;
        }

        // State, attributes and queue are ignored, so two snapshots of one pickup taken at
        // different times compare equal, and two pickups whose UUIDs are both null also compare
        // equal.
        InternalPickup otherPickup = (InternalPickup) obj;

        /* Equality is based only on UUID! */
        return this.pickupUuid != null ? this.pickupUuid.equals(otherPickup.pickupUuid) : otherPickup.pickupUuid == null;
    }

    @Override
    public int hashCode()
    {
        // Matches equals: equal UUIDs give equal hashes, and every null-UUID pickup hashes to 0.
        return pickupUuid != null ? pickupUuid.hashCode() : 0;
    }

    //-----------------------------------------------------------
    // JSON Factory
    //-----------------------------------------------------------

    @Nullable
    public static InternalPickup fromData(Data data)
    {
        // Returns null only when the reader throws JsonReadException; the JSON is read from the
        // same key that asData writes.
        InternalPickup toReturn = null;
        try
        {
            JsonSerializer serializer = new JsonSerializer();
            String json = data.getString("STRING_INTERNAL_PICKUP_JSON");
            toReturn = serializer.reader.read(InternalPickup.class, json);
        }
        catch (JsonReadException e)
        {
            //toReturn is already null so no need to do anything.
        }

        return toReturn;
    }

    public Data asData()
    {
        // The whole pickup, queue included, is stored as a single JSON string so that it can
        // travel as WorkManager input or output data.
        return new Data.Builder()
                .putString("STRING_INTERNAL_PICKUP_JSON", JsonSerializer.toJson(this,0))
                .build();
    }

    //-----------------------------------------------------------
    // Pending State Changes Helper Methods
    //-----------------------------------------------------------

    public long getTimeOfLastPendingServerChangeRequest()
    {
        // Returns 0 when nothing is queued. Otherwise it returns the timestamp of the head entry,
        // which is the oldest queued change, because entries are appended in call order.
        long timeOfLastRequest = 0;
        if ( !pendingStateChanges.isEmpty() )
        {
            timeOfLastRequest = pendingStateChanges.get(0).timestamp;    //We can just check the head of the queue
        }

        return timeOfLastRequest;
    }

    public boolean isServerInSync()
    {
        // In sync means no queued changes remain, whatever the current state.
        return pendingStateChanges.isEmpty();
    }

    public synchronized void setAndEnqueueState(@NonNull Pickup.State newState)
    {
        // The state is changed locally before the server has seen it; the queued entry carries the
        // state and the wall-clock time so it can be posted later in order.
        this.state = newState;
        pendingStateChanges.add(new PendingStateChange(newState, System.currentTimeMillis()));
    }

    /**
     * Returns the oldest pending state change without removing it.
     * @return The oldest item in the pendingStateChanges list or NULL if there are none.
     */
    @Nullable
    public synchronized PendingStateChange peekPendingStateChange()
    {
        // Synchronized with the enqueue and dequeue methods, so a concurrent append cannot corrupt
        // the list while the head is read.
        return pendingStateChanges.isEmpty()? null : pendingStateChanges.get(0);
    }

    @Nullable
    public synchronized PendingStateChange dequeuePendingStateChange()
    {
        // Removes the head, the oldest entry, and returns null rather than throwing when the queue
        // is empty.
        return pendingStateChanges.isEmpty()? null : pendingStateChanges.remove(0);
    }

    //-----------------------------------------------------------
    // Helper Methods
    //-----------------------------------------------------------

    public boolean isArrived()
    {
        // True for either of the two arrival states, whether or not the arrival has been
        // confirmed.
        return state == Pickup.State.ARRIVED || state == Pickup.State.ARRIVAL_CONFIRMED;
    }

    /*
        Is the pickup in a terminal state?
     */
    public boolean isClosed()
    {
        return state == Pickup.State.COMPLETED || state == Pickup.State.CANCELLED;
    }

    /*
        Does the current state need a location update sent with it? (States at ordinals 1 to 3)
     */
    public boolean requiresLocation()
    {
        // Depends on the declaration order of Pickup.State: ordinals 1, 2 and 3 return true, while
        // 0 and 4 and above return false. Reordering the enum changes the result, and state must
        // be non-null because ordinal() is called on it.
        switch (state.ordinal()) {
            case 1:
            case 2:
            case 3:
                return true;
            default:
                break;
        }
        return false;
    }

    //===============================================================================
    //  Pending Change Class
    //===============================================================================
    /**
     * Class to hold pickup state changes which have not yet been posted to the server.
     */
    public static class PendingStateChange implements Keep, Parcelable
    {
        public Pickup.State pendingState;   //What are we going to transition to?
        public long timestamp;             //When did this transition occur

        public PendingStateChange() {}      //Needed for JSON deserialization
        public PendingStateChange(Pickup.State pendingState, long timestamp)
        {
            this.pendingState = pendingState;
            this.timestamp = timestamp;
        }

        public Pickup.State getPendingState()
        {
            return pendingState;
        }

        public long getTimestamp()
        {
            return timestamp;
        }
        public void setPendingState(Pickup.State pendingState)
        {
            this.pendingState = pendingState;
        }

        public void setTimestamp(long timestamp)
        {
            this.timestamp = timestamp;
        }

        @Override
        public boolean equals(Object obj)
        {
            if ( this == obj )
            {
                return true;
            }
            if ((obj == null) || (getClass() != obj.getClass()))
            {
                return false;
            }

            PendingStateChange otherState = (PendingStateChange) obj;

            // Two changes are equal only when both timestamp and target state match, so the same
            // state queued twice at different times gives two distinct entries.
            if (timestamp != otherState.timestamp)
            {
                return false;
            }
            return pendingState == otherState.pendingState;
        }

        @Override
        public int hashCode()
        {
            int result = pendingState != null ? pendingState.hashCode() : 0;
            // Folds the 64-bit timestamp into 32 bits by XOR-ing its high half into its low half;
            // for timestamp 0x100000002 the high half 1 XOR the low half 2 gives 3, which is then
            // added to 31 times the state hash.
            result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
            return result;
        }

        public PendingStateChange(Parcel in)
        {
            // Reads in the same order writeToParcel writes, timestamp then state name; valueOf
            // rebuilds the enum from that name.
            timestamp = in.readLong();
            pendingState = Pickup.State.valueOf(in.readString());
        }

        @Override
        public void writeToParcel(Parcel out, int flags)
        {
            out.writeLong(timestamp);
            out.writeString(pendingState.name());
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        /**
         * Used by Bundle.getParcelableArrayList in InternalPickup's Parcel constructor to rebuild
         * each queued entry.
         */
        public static final Creator<PendingStateChange> CREATOR = new Creator<PendingStateChange>()
        {
            @Override
            public PendingStateChange createFromParcel(Parcel in)
            {
                return new PendingStateChange(in);
            }

            @Override
            public PendingStateChange[] newArray(int size)
            {
                return new PendingStateChange[size];
            }
        };

        @NonNull
        @Override
        public String toString()
        {
            return "PendingStateChange{" +
                    "pendingState=" + pendingState +
                    ", timestamp=" + timestamp +
                    '}';
        }
    }

    //-----------------------------------------------------------
    // Parcelable Overrides
    //-----------------------------------------------------------

    public InternalPickup(Parcel in)
    {
        // Fields must be read in exactly the order writeToParcel writes them: three strings, the
        // state name, the pending-changes bundle, then the attributes bundle.
        pickupUuid = in.readString();
        customerId = in.readString();
        placeUuid = in.readString();
        state = Pickup.State.valueOf(in.readString());

        Bundle changesBundle = in.readBundle(getClass().getClassLoader());
        // The list arrives wrapped in a Bundle under PARCEL_PENDING_STATE_CHANGES; the entries are
        // rebuilt through PendingStateChange.CREATOR.
        pendingStateChanges = changesBundle.getParcelableArrayList(PARCEL_PENDING_STATE_CHANGES);

        Bundle attributesBundle = in.readBundle(getClass().getClassLoader());
        // Each bundle key becomes an attribute key and its string value the attribute value,
        // reversing the loop in writeToParcel.
        attributes = new HashMap<>(attributesBundle.size());
        for (String key : attributesBundle.keySet())
        {
            attributes.put(key, attributesBundle.getString(key));
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeString(pickupUuid);
        out.writeString(customerId);
        out.writeString(placeUuid);
        // The state is written by enum name, so state must be non-null when this pickup is
        // parcelled.
        out.writeString(state.name());

        // The queue is wrapped in its own Bundle so the Parcel constructor can read it back with
        // getParcelableArrayList under a fixed key.
        Bundle changesBundle = new Bundle();
        changesBundle.putParcelableArrayList(PARCEL_PENDING_STATE_CHANGES, pendingStateChanges);
        out.writeBundle(changesBundle);

        Bundle attributesBundle = new Bundle();
        for (Map.Entry<String, String> kvp : attributes.entrySet())
        {
            attributesBundle.putString(kvp.getKey(), kvp.getValue());
        }
        out.writeBundle(attributesBundle);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<InternalPickup> CREATOR = new Parcelable.Creator<InternalPickup>()
    {
        public InternalPickup createFromParcel(Parcel in)
        {
            return new InternalPickup( in );
        }
        public InternalPickup[] newArray(int size)
        {
            return new InternalPickup[size];
        }
    };

    /**
     * Bundle key shared by writeToParcel and the Parcel constructor for the pending-changes list.
     */
    private static final String PARCEL_PENDING_STATE_CHANGES = "pendingStateChanges";
}
