/*
 * Defers a Rect-based surface event to a SurfaceCallbackStub until dispatch() runs. An integer
 * picks which of two static stub helpers receives the stub and the rectangle.
 */
package androidx.car.app.utils;

import android.graphics.Rect;

public final class OcgCxontIAsM4WFNKJE implements RemoteUtils.HostCall {
    /**
     * Stored as given and passed to whichever helper runs.
     */
    public final Rect gYM001mllhJnn6;
    // Selects which surface callback dispatch() forwards to.
    public final int C6OCbSyER3x0oww1ksP3vp7nJno;
    public final RemoteUtils.SurfaceCallbackStub Apii64mYBY5My1tl6jZZCHhhmb2ns;

    @Override
    public final Object dispatch() {
        // Only 0 picks vNIuovfEcZoLH; every other value runs g1KAUJYULf5y.
        switch (this.C6OCbSyER3x0oww1ksP3vp7nJno) {
            case 0:
                return RemoteUtils.SurfaceCallbackStub.vNIuovfEcZoLH(this.Apii64mYBY5My1tl6jZZCHhhmb2ns, this.gYM001mllhJnn6);
            default:
                return RemoteUtils.SurfaceCallbackStub.g1KAUJYULf5y(this.Apii64mYBY5My1tl6jZZCHhhmb2ns, this.gYM001mllhJnn6);
        }
    }

    /**
     * The parameter order is stub, rectangle, then selector.
     */
    public OcgCxontIAsM4WFNKJE(RemoteUtils.SurfaceCallbackStub surfaceCallbackStub, Rect rect, int i) {
        this.C6OCbSyER3x0oww1ksP3vp7nJno = i;
        this.Apii64mYBY5My1tl6jZZCHhhmb2ns = surfaceCallbackStub;
        this.gYM001mllhJnn6 = rect;
    }
}
