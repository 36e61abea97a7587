/*
 * Builds managers lazily on demand through a ManagerFactory. The context, dispatcher and lifecycle
 * are captured at construction and handed unchanged to one of four CarContext helpers. An integer
 * chooses which helper runs.
 */
package androidx.car.app;

import androidx.car.app.managers.Manager;
import androidx.car.app.managers.ManagerFactory;
import androidx.lifecycle.Lifecycle;

public final class MxKYlfxpPEAMhhlPyMN implements ManagerFactory {
    // Selects which manager create() builds.
    public final int vPUu2EqYvFJ2rN5riK4tFa;
    public final CarContext yfX1oaX8MSTkv;
    public final HostDispatcher xLDaaQqVEQBbbC0;
    public final Lifecycle rmAHAHI1Bnes0n89vOpl;

    @Override
    public final Manager create() {
        // Codes 0, 1 and 2 each pick their own helper; any other value, such as 3 or -1, reaches
        // QeOoeY3msKrvVCpkdbz5.
        switch (this.vPUu2EqYvFJ2rN5riK4tFa) {
            case 0:
                // The three captured fields are passed to every case in the same order.
                return CarContext.jFLqaggq5n9z9dYhtg1evu3sJ2XA(this.yfX1oaX8MSTkv, this.xLDaaQqVEQBbbC0, this.rmAHAHI1Bnes0n89vOpl);
            case 1:
                return CarContext.vPUu2EqYvFJ2rN5riK4tFa(this.yfX1oaX8MSTkv, this.xLDaaQqVEQBbbC0, this.rmAHAHI1Bnes0n89vOpl);
            case 2:
                return CarContext.xLDaaQqVEQBbbC0(this.yfX1oaX8MSTkv, this.xLDaaQqVEQBbbC0, this.rmAHAHI1Bnes0n89vOpl);
            default:
                return CarContext.QeOoeY3msKrvVCpkdbz5(this.yfX1oaX8MSTkv, this.xLDaaQqVEQBbbC0, this.rmAHAHI1Bnes0n89vOpl);
        }
    }

    /**
     * Unlike the other forwarders, this constructor takes the selector as its last parameter.
     */
    public MxKYlfxpPEAMhhlPyMN(CarContext carContext, HostDispatcher hostDispatcher, Lifecycle lifecycle, int i) {
        this.vPUu2EqYvFJ2rN5riK4tFa = i;
        this.yfX1oaX8MSTkv = carContext;
        this.xLDaaQqVEQBbbC0 = hostDispatcher;
        this.rmAHAHI1Bnes0n89vOpl = lifecycle;
    }
}
