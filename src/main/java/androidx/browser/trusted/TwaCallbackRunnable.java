/*
 * Defers one of two static calls until run, choosing by the type code passed to the constructor
 * and casting the stored target and argument to match that call.
 */
package androidx.browser.trusted;

import android.location.Location;
import android.net.Uri;

import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;

public final class TwaCallbackRunnable implements Runnable {
    public final Object argument;
    public final Object target;
    public final int type;

    public TwaCallbackRunnable(final Object target, final Object argument, final int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Every type other than 0 lands here, so target must be a Consumer and argument a
            // Location, or the casts throw ClassCastException.
            default:
                LocationManagerCompat.zmhqKbPCPDrlLBTcoRyV53((Consumer) this.target, (Location) this.argument);
                return;
            case 0:
                TrustedWebActivityServiceConnectionPool.zmhqKbPCPDrlLBTcoRyV53((TrustedWebActivityServiceConnectionPool)
                        this.target, (Uri) this.argument);
        }
    }
}
