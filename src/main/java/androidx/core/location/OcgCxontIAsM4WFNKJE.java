/*
 * A Runnable that carries a location transport, an Executor and an event payload, and passes them
 * to the transport class's static yfX1oaX8MSTkv method when run. The int kind selects which
 * transport class is used. The transport and payload are held as Object, so one class serves three
 * pairs: measurement events, GnssStatusCompat updates and platform GnssStatus updates.
 */
package androidx.core.location;

import android.location.GnssMeasurementsEvent;
import android.location.GnssStatus;

import java.util.concurrent.Executor;

public final class OcgCxontIAsM4WFNKJE implements Runnable {
    public final int C6OCbSyER3x0oww1ksP3vp7nJno;
    public final Executor Apii64mYBY5My1tl6jZZCHhhmb2ns;
    public final Object gYM001mllhJnn6;
    public final Object GDsxo7P033EqP;

    /**
     * The constructor's argument order differs from the field order: obj becomes the transport and
     * obj2 the payload. Swapping them at a call site makes the casts in run fail.
     */
    public OcgCxontIAsM4WFNKJE(Object obj, Executor executor, Object obj2, int i) {
        this.C6OCbSyER3x0oww1ksP3vp7nJno = i;
        this.gYM001mllhJnn6 = obj;
        this.Apii64mYBY5My1tl6jZZCHhhmb2ns = executor;
        this.GDsxo7P033EqP = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.C6OCbSyER3x0oww1ksP3vp7nJno;
        Executor executor = this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
        Object obj = this.GDsxo7P033EqP;
        Object obj2 = this.gYM001mllhJnn6;
        // Kind 0 expects a GnssMeasurementsTransport with a GnssMeasurementsEvent. Kind 1 expects
        // a GpsStatusTransport with a GnssStatusCompat, and any other kind a
        // PreRGnssStatusTransport with a platform GnssStatus; a mismatch throws
        // ClassCastException.
        switch (i) {
            case 0:
                LocationManagerCompat.GnssMeasurementsTransport.yfX1oaX8MSTkv((LocationManagerCompat.GnssMeasurementsTransport) obj2, executor, (GnssMeasurementsEvent) obj);
                return;
            case 1:
                LocationManagerCompat.GpsStatusTransport.yfX1oaX8MSTkv((LocationManagerCompat.GpsStatusTransport) obj2, executor, (GnssStatusCompat) obj);
                return;
            default:
                LocationManagerCompat.PreRGnssStatusTransport.yfX1oaX8MSTkv((LocationManagerCompat.PreRGnssStatusTransport) obj2, executor, (GnssStatus) obj);
                return;
        }
    }
}
