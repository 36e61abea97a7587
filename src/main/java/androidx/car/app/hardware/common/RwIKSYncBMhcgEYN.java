/*
 * Packages one car-hardware request (dispatcher, hardware id, Bundleable request and
 * ICarHardwareResult callback) as a RemoteUtils.RemoteCall that can run later. The constructor
 * stores all five values unchanged. call() then forwards the four non-selector values to one of
 * two static CarHardwareHostDispatcher methods and returns whatever that method returns.
 */
package androidx.car.app.hardware.common;

import androidx.car.app.hardware.ICarHardwareResult;
import androidx.car.app.serialization.Bundleable;
import androidx.car.app.utils.RemoteUtils;

public final class RwIKSYncBMhcgEYN implements RemoteUtils.RemoteCall {

    // Selects which of the two dispatcher calls is made.
    public final int kRHGjKXzyYgNlJ4J;
    public final CarHardwareHostDispatcher qlwz8kvwbxIp1IC;
    public final int LwoXXVeB0LoRgX0D0t;
    public final Bundleable mi7cUW0ablCcPH57MzWbM60mn8wb;
    public final ICarHardwareResult Ny3PFm6KfIlAZ4HnlRG;

    /**
     * Parameter order differs from field order: callType is the fifth argument here but is the
     * selector field read by call().
     */
    public RwIKSYncBMhcgEYN(CarHardwareHostDispatcher dispatcher, int hardwareId,
            Bundleable request, ICarHardwareResult resultCallback, int callType) {
        this.kRHGjKXzyYgNlJ4J = callType;
        this.qlwz8kvwbxIp1IC = dispatcher;
        this.LwoXXVeB0LoRgX0D0t = hardwareId;
        this.mi7cUW0ablCcPH57MzWbM60mn8wb = request;
        this.Ny3PFm6KfIlAZ4HnlRG = resultCallback;
    }

    @Override
    public final Object call() {
        // The dispatcher is passed explicitly as the first argument because both targets are
        // static methods that take it as a parameter.
        switch (this.kRHGjKXzyYgNlJ4J) {
            case 0:
                return CarHardwareHostDispatcher.WGXae8Igt0HZAcjuzBXoHexWVuyI(this.qlwz8kvwbxIp1IC,
                        this.LwoXXVeB0LoRgX0D0t, this.mi7cUW0ablCcPH57MzWbM60mn8wb,
                        this.Ny3PFm6KfIlAZ4HnlRG);
            // Any call type other than 0, such as 1 or -1, lands here, so only 0 selects
            // WGXae8Igt0HZAcjuzBXoHexWVuyI.
            default:
                return CarHardwareHostDispatcher.nl7G85qKlO2YrixBDqDLot70J(this.qlwz8kvwbxIp1IC,
                        this.LwoXXVeB0LoRgX0D0t, this.mi7cUW0ablCcPH57MzWbM60mn8wb,
                        this.Ny3PFm6KfIlAZ4HnlRG);
        }
    }
}
