/*
 * Captures a consumer and a location so their delivery can happen later, on whatever runs this
 * Runnable; kind 0 goes through a CancellableLocationListener helper and any other kind through a
 * LocationManagerCompat helper, both given the same pair.
 */
package androidx.core.location;

import android.location.Location;

import androidx.core.util.Consumer;

// Hands a location to a consumer, through the path picked by index.
public final class BBW6ySaz2M7yng5ooVUORnqsj implements Runnable {
    public final int D9RyQpPNz3q8ts9navwjP6p;
    public final Consumer GYSDx2gg06iQJ8PLMuLEnYF;
    /**
     * Final, so each run hands over the same Location instance fixed at construction.
     */
    public final Location bsD6Bl94Kc39Ol5THrdQO9kh9um;

    public BBW6ySaz2M7yng5ooVUORnqsj(Consumer consumer, Location location, int i) {
        this.D9RyQpPNz3q8ts9navwjP6p = i;
        this.GYSDx2gg06iQJ8PLMuLEnYF = consumer;
        this.bsD6Bl94Kc39Ol5THrdQO9kh9um = location;
    }

    @Override
    public final void run() {
        switch (this.D9RyQpPNz3q8ts9navwjP6p) {
            case 0:
                LocationManagerCompat.CancellableLocationListener.OP305qlwQsNiUYQgB(this.GYSDx2gg06iQJ8PLMuLEnYF,
                        this.bsD6Bl94Kc39Ol5THrdQO9kh9um);
                return;
            default:
                LocationManagerCompat.Iz4u2nbNWHfhe(this.GYSDx2gg06iQJ8PLMuLEnYF, this.bsD6Bl94Kc39Ol5THrdQO9kh9um);
                return;
        }
    }
}
