/*
 * Runs one of two three-argument calls, chosen by an int tag fixed at construction. Tag 0 passes
 * an IOnDoneCallback, a string and a RemoteUtils.HostCall to a RemoteUtils static method. Any
 * other tag passes a GaugeManager, a string and an ApplicationProcessState to a GaugeManager
 * static method.
 */
package androidx.car.app.utils;

import androidx.car.app.IOnDoneCallback;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class SElmZECfLu0nZa8vrPumf implements Runnable {

    public final int vJBWlMIAtkunI39nLuvyYKj;
    public final Object f80QDsFNwpX9WRAC1;
    public final String SffnFIJevUMlckRkJ;
    public final Object h3bqAXr9ur8gGO3KThvH;

    /**
     * The first object becomes the leading argument of the chosen call and the second its last,
     * and both casts must suit the tag.
     */
    public SElmZECfLu0nZa8vrPumf(int i, String str, Object obj, Object obj2) {
        this.vJBWlMIAtkunI39nLuvyYKj = i;
        this.h3bqAXr9ur8gGO3KThvH = obj;
        this.SffnFIJevUMlckRkJ = str;
        this.f80QDsFNwpX9WRAC1 = obj2;
    }

    @Override
    public final void run() {
        switch (this.vJBWlMIAtkunI39nLuvyYKj) {
            case 0:
                RemoteUtils.EQqhM6HnEnO((IOnDoneCallback) this.h3bqAXr9ur8gGO3KThvH, this.SffnFIJevUMlckRkJ, (RemoteUtils.HostCall) this.f80QDsFNwpX9WRAC1);
                return;
            default:
                GaugeManager.YvGadcTGC6tB6XtnVXi2aQAcO((GaugeManager) this.h3bqAXr9ur8gGO3KThvH, this.SffnFIJevUMlckRkJ, (ApplicationProcessState) this.f80QDsFNwpX9WRAC1);
                return;
        }
    }
}
