/*
 * A Runnable that captures a GpsStatusTransport and an Executor. When run, it hands both to one of
 * two static GpsStatusTransport methods, chosen by an int fixed at construction.
 */
package androidx.core.location;

import java.util.concurrent.Executor;

public final class FsZVeMni0RqpqBG1zcE implements Runnable {
    /**
     * Captured at construction and passed on unchanged to whichever method run selects.
     */
    public final Executor gYM001mllhJnn6;
    public final LocationManagerCompat.GpsStatusTransport Apii64mYBY5My1tl6jZZCHhhmb2ns;
    public final int C6OCbSyER3x0oww1ksP3vp7nJno;

    public FsZVeMni0RqpqBG1zcE(LocationManagerCompat.GpsStatusTransport gpsStatusTransport, Executor executor, int i) {
        this.C6OCbSyER3x0oww1ksP3vp7nJno = i;
        this.Apii64mYBY5My1tl6jZZCHhhmb2ns = gpsStatusTransport;
        this.gYM001mllhJnn6 = executor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.C6OCbSyER3x0oww1ksP3vp7nJno;
        Executor executor = this.gYM001mllhJnn6;
        LocationManagerCompat.GpsStatusTransport gpsStatusTransport = this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
        // Kind 0 calls xLDaaQqVEQBbbC0, and any other kind calls rmAHAHI1Bnes0n89vOpl. Both
        // receive the transport first and the executor second.
        switch (i) {
            case 0:
                LocationManagerCompat.GpsStatusTransport.xLDaaQqVEQBbbC0(gpsStatusTransport, executor);
                return;
            default:
                LocationManagerCompat.GpsStatusTransport.rmAHAHI1Bnes0n89vOpl(gpsStatusTransport, executor);
                return;
        }
    }
}
