/*
 * Defers a two-float surface event to a SurfaceCallbackStub until dispatch() runs. The stub and
 * both coordinates are captured at construction, and an integer picks which of three static stub
 * helpers gets them.
 */
package androidx.car.app.utils;

public final class FsZVeMni0RqpqBG1zcE implements RemoteUtils.HostCall {
    // Selects which surface callback dispatch() forwards to.
    public final int C6OCbSyER3x0oww1ksP3vp7nJno;
    /**
     * The constructor's x parameter, passed as the first float to every helper.
     */
    public final float gYM001mllhJnn6;
    /**
     * The constructor's y parameter, always passed second.
     */
    public final float GDsxo7P033EqP;
    public final RemoteUtils.SurfaceCallbackStub Apii64mYBY5My1tl6jZZCHhhmb2ns;

    @Override
    public final Object dispatch() {
        // Codes 0 and 1 each pick their own helper; any other value runs qFi5ITjOf8Uf1DbQ9.
        switch (this.C6OCbSyER3x0oww1ksP3vp7nJno) {
            case 0:
                return RemoteUtils.SurfaceCallbackStub.lMFPFipidfNy0DPAl1Pm3Jk4N4(this.Apii64mYBY5My1tl6jZZCHhhmb2ns, this.gYM001mllhJnn6, this.GDsxo7P033EqP);
            case 1:
                return RemoteUtils.SurfaceCallbackStub.CRvJ4s0NPUOdRHAJ(this.Apii64mYBY5My1tl6jZZCHhhmb2ns, this.gYM001mllhJnn6, this.GDsxo7P033EqP);
            default:
                return RemoteUtils.SurfaceCallbackStub.qFi5ITjOf8Uf1DbQ9(this.Apii64mYBY5My1tl6jZZCHhhmb2ns, this.gYM001mllhJnn6, this.GDsxo7P033EqP);
        }
    }

    /**
     * The selector comes last in this constructor, after the stub and both floats.
     */
    public FsZVeMni0RqpqBG1zcE(RemoteUtils.SurfaceCallbackStub surfaceCallbackStub, float x, float y, int i) {
        this.C6OCbSyER3x0oww1ksP3vp7nJno = i;
        this.Apii64mYBY5My1tl6jZZCHhhmb2ns = surfaceCallbackStub;
        this.gYM001mllhJnn6 = x;
        this.GDsxo7P033EqP = y;
    }
}
