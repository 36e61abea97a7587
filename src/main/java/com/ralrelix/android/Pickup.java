/*
 * Holds an immutable snapshot of a pickup (its identifier, place identifier, State, last server
 * request time and string attributes) and carries it between Android components through
 * Parcelable. writeToParcel and the Parcel constructor must use the same field order: identifier,
 * place identifier, state, timestamp, attribute count, then key and value pairs. equals and
 * hashCode cover all five fields, so two snapshots that differ only in their timestamp are
 * unequal. getTimeSinceLastDesync works out an elapsed time when it is called, so it and toString
 * change as the clock moves.
 */
package com.ralrelix.android;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.ralrelix.proguard.Keep;

import java.util.HashMap;
import java.util.Map;

/**
 * A pickup with its identifiers, state and attributes.
 *
 */
public class Pickup implements Keep, Parcelable {

    /**
     * States a pickup can be in at a given moment
     */
    public enum State {

        OPEN,

        ON_THE_WAY,

        ARRIVED,

        AWAITING,

        ARRIVAL_CONFIRMED,

        CANCELLED,

        COMPLETED
    }

    private final String identifier;
    private final String placeIdentifier;
    private final Pickup.State state;
    /**
     * Compared against System.currentTimeMillis, so it holds epoch milliseconds; zero marks the
     * time as unknown.
     */
    private final long timeOfLastServerRequest;
    private final Map<java.lang.String, java.lang.String> attributes;

    /**
     * Instantiates a new Pickup.
     */
    public Pickup(final Map<java.lang.String, java.lang.String> attributes, final String pickupIdentifier, final String placeIdentifier,
           final Pickup.State state, final long timeOfLastDesync) {
        // The map is kept as passed and is not copied, so later changes by the caller show through
        // getAttributes.
        this.attributes = attributes;
        this.identifier = pickupIdentifier;
        this.placeIdentifier = placeIdentifier;
        this.state = state;
        // The timeOfLastDesync argument is stored as the last server request time.
        this.timeOfLastServerRequest = timeOfLastDesync;
    }

    /**
     * Returns the attributes of the Pickup.
     *
     * @return the map
     */
    public Map<java.lang.String, java.lang.String> getAttributes() {
        return attributes;
    }

    /**
     * @return The identifier of the pickup.
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * @return The place identifier of the pickup.
     */
    public String getPlaceIdentifier() {
        return placeIdentifier;
    }

    /**
     * @return The state of the pickup.
     */
    public Pickup.State getState() {
        return state;
    }

    /**
     * Returns the number of milliseconds since the last server request.
     *
     * If no information is available, zero will be returned.
     */
    public long getTimeSinceLastDesync() {
        // A stored zero returns zero rather than the full time since the epoch. Otherwise, for
        // example, a stored 1000 read at 4000 gives 3000.
        if (timeOfLastServerRequest == 0) {
            return 0;
        }
        return System.currentTimeMillis() - timeOfLastServerRequest;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Because this uses getClass rather than instanceof, a subclass instance never equals a
        // plain Pickup.
        if (o == null || getClass() != o.getClass()) return false;

        final Pickup pickup = (Pickup) o;

        if (timeOfLastServerRequest != pickup.timeOfLastServerRequest) return false;
        if (attributes != null ? !attributes.equals(pickup.attributes) : pickup.attributes != null)
            return false;
        if (identifier != null ? !identifier.equals(pickup.identifier) : pickup.identifier != null)
            return false;
        if (placeIdentifier != null ? !placeIdentifier.equals(pickup.placeIdentifier) : pickup.placeIdentifier != null)
            return false;
        return state == pickup.state;
    }

    @Override
    public int hashCode() {
        int result = attributes != null ? attributes.hashCode() : 0;
        result = 31 * result + (identifier != null ? identifier.hashCode() : 0);
        result = 31 * result + (placeIdentifier != null ? placeIdentifier.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        // Folds the 64-bit timestamp into an int by XORing its high and low halves;
        // 0x0000000100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (timeOfLastServerRequest ^ (timeOfLastServerRequest >>> 32));
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        return "Pickup [identifier=" + identifier + ", placeIdentifier=" + placeIdentifier +
                ", state=" + state + ", timeSinceLastDesync=" + getTimeSinceLastDesync() +
                ", attributes=" + attributes + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(identifier);
        out.writeString(placeIdentifier);
        // writeValue writes a type marker with the value, so the reading side must use readValue
        // with State's class loader to restore it.
        out.writeValue(state);
        out.writeLong(timeOfLastServerRequest);
        // The count goes first so the reader knows how many key and value pairs follow.
        out.writeInt(attributes.size());
        for (final Map.Entry<java.lang.String, java.lang.String> entry : attributes.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }
    }

    /**
     * Android uses this to rebuild a Pickup from a Parcel; newArray returns an array of nulls for
     * the caller to fill.
     */
    public static final Parcelable.Creator<Pickup> CREATOR = new Parcelable.Creator<Pickup>() {
        @Override
        public Pickup createFromParcel(final Parcel in) {
            return new Pickup(in);
        }

        @Override
        public Pickup[] newArray(final int size) {
            return new Pickup[size];
        }
    };

    public Pickup(final Parcel in) {
        identifier = in.readString();
        placeIdentifier = in.readString();
        state = (Pickup.State) in.readValue(Pickup.State.class.getClassLoader());
        timeOfLastServerRequest = in.readLong();
        final int size = in.readInt();
        // The map is pre-sized from the written count.
        attributes = new HashMap<java.lang.String, java.lang.String>(size);
        for (int i = 0; i < size; i++) {
            // Java evaluates arguments left to right, so the key is read before its value,
            // matching the write order; a repeated key keeps its last value.
            attributes.put(in.readString(), in.readString());
        }

    }
}
