/*
 * Runs one of two two-argument calls, chosen by an int tag fixed at construction. Tag 0 passes a
 * CarAppService and a SessionInfo to a CarAppService static method. Any other tag passes a
 * WhenReadyHandler and an SFMCSdk instance to a WhenReadyHandler static method.
 */
package androidx.car.app;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.WhenReadyHandler;

public final class Ev8EOTtdtBiSPbNKzCfWvS implements Runnable {

    public final int vJBWlMIAtkunI39nLuvyYKj;
    public final Object h3bqAXr9ur8gGO3KThvH;
    public final Object SffnFIJevUMlckRkJ;

    /**
     * The first object becomes the receiver argument and the second the payload, and their types
     * must suit the tag, or run throws ClassCastException.
     */
    public Ev8EOTtdtBiSPbNKzCfWvS(int i, Object obj, Object obj2) {
        this.vJBWlMIAtkunI39nLuvyYKj = i;
        this.SffnFIJevUMlckRkJ = obj;
        this.h3bqAXr9ur8gGO3KThvH = obj2;
    }

    @Override
    public final void run() {
        switch (this.vJBWlMIAtkunI39nLuvyYKj) {
            case 0:
                CarAppService.xAbo529P1fvymNjX5vvKsnz7hdeK((CarAppService) this.SffnFIJevUMlckRkJ, (SessionInfo) this.h3bqAXr9ur8gGO3KThvH);
                return;
            default:
                WhenReadyHandler.xAbo529P1fvymNjX5vvKsnz7hdeK((WhenReadyHandler) this.SffnFIJevUMlckRkJ, (SFMCSdk) this.h3bqAXr9ur8gGO3KThvH);
                return;
        }
    }
}
