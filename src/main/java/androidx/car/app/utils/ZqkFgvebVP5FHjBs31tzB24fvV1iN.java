/*
 * Wraps a SurfaceCallbackStub and a Rect as a RemoteUtils.HostCall. dispatch() passes both to one
 * of the stub class's two static methods, chosen by call type, and returns that method's result.
 */
package androidx.car.app.utils;

import android.graphics.Rect;

public final class ZqkFgvebVP5FHjBs31tzB24fvV1iN implements RemoteUtils.HostCall {

    // Selects which surface callback the area is dispatched to.
    public final int kRHGjKXzyYgNlJ4J;
    public final RemoteUtils.SurfaceCallbackStub qlwz8kvwbxIp1IC;
    public final Rect LwoXXVeB0LoRgX0D0t;

    /**
     * The stub and the area are stored unchanged; the area is not validated, so a null Rect is
     * passed straight to the chosen method.
     */
    public ZqkFgvebVP5FHjBs31tzB24fvV1iN(RemoteUtils.SurfaceCallbackStub stub, Rect area, int callType) {
        this.kRHGjKXzyYgNlJ4J = callType;
        this.qlwz8kvwbxIp1IC = stub;
        this.LwoXXVeB0LoRgX0D0t = area;
    }

    @Override
    public final Object dispatch() {
        switch (this.kRHGjKXzyYgNlJ4J) {
            case 0:
                return RemoteUtils.SurfaceCallbackStub.ujvrufLa6tbYCGWE(this.qlwz8kvwbxIp1IC,
                        this.LwoXXVeB0LoRgX0D0t);
            // Every call type other than 0, for example 1 or -1, dispatches to
            // tZfYRLx8AjIkeedexxfQ.
            default:
                return RemoteUtils.SurfaceCallbackStub.tZfYRLx8AjIkeedexxfQ(qlwz8kvwbxIp1IC, LwoXXVeB0LoRgX0D0t);
        }
    }
}
