/*
 * Holds a surface callback stub, two floats and a kind, so that a later host call can pass the
 * floats in their stored order to one of three static handlers on the stub class. Kinds 0 and 1
 * pick the first two handlers, and every other value falls to the third.
 */
package androidx.car.app.utils;

/** Forwards a pair of coordinates to one of three surface callback handlers, chosen by kind. */
public final class V91YBlExyy5vKfA implements RemoteUtils.HostCall {
    public final int qwt79icTA9878urOlskR9NKL;
    public final RemoteUtils.SurfaceCallbackStub LVY0WgbjRqxBYKmDul;
    public final float ELE9E4Ynq67kr;
    public final float fmbuIYzTtizwh;

    /**
     * The kind comes last in the parameters, after the two floats.
     */
    public V91YBlExyy5vKfA(
            RemoteUtils.SurfaceCallbackStub surfaceCallbackStub, float f, float f2, int i) {
        this.qwt79icTA9878urOlskR9NKL = i;
        this.LVY0WgbjRqxBYKmDul = surfaceCallbackStub;
        this.ELE9E4Ynq67kr = f;
        this.fmbuIYzTtizwh = f2;
    }

    @Override
    public final Object dispatch() {
        switch (this.qwt79icTA9878urOlskR9NKL) {
            case 0:
                float f = this.ELE9E4Ynq67kr;
                float f2 = this.fmbuIYzTtizwh;
                return RemoteUtils.SurfaceCallbackStub.Il1ZAYaDTqdHr6nQJF4MrHS(this.LVY0WgbjRqxBYKmDul, f, f2);
            case 1:
                float f3 = this.ELE9E4Ynq67kr;
                float f4 = this.fmbuIYzTtizwh;
                return RemoteUtils.SurfaceCallbackStub.ZG7mmLp3lXDzVAL4XWDCvPOokw7q(this.LVY0WgbjRqxBYKmDul, f3,
                        f4);
            // Reached for any kind other than 0 or 1, such as 2 or -1.
            default:
                float f5 = this.ELE9E4Ynq67kr;
                float f6 = this.fmbuIYzTtizwh;
                return RemoteUtils.SurfaceCallbackStub.qLL0vZ87qoVliVaJDVUSI3FoZBP(this.LVY0WgbjRqxBYKmDul, f5,
                        f6);
        }
    }
}
