/*
 * Holds four captured values and an integer code so one object can act as a RemoteCall or a
 * HostCall. call() reads the slots as a HostDispatcher, a package name, a String and a nested
 * HostCall, and passes them to one of two HostDispatcher methods. dispatch() ignores the code and
 * reads the same slots as a CarAppBinder, an ICarHost, a Configuration and an Intent.
 */
package androidx.car.app;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.car.app.utils.RemoteUtils;

public final class MvTXmuWcgjKN9wzzCoTDc implements RemoteUtils.RemoteCall, RemoteUtils.HostCall {
    public final int kRHGjKXzyYgNlJ4J;
    public final Object qlwz8kvwbxIp1IC;
    public final Object LwoXXVeB0LoRgX0D0t;
    /**
     * Typed as Comparable so the slot can hold a String for call() or a Configuration for
     * dispatch(); the cast happens where it is read.
     */
    public final Comparable mi7cUW0ablCcPH57MzWbM60mn8wb;
    public final Object Ny3PFm6KfIlAZ4HnlRG;

    public MvTXmuWcgjKN9wzzCoTDc(Object obj, Object obj2, Comparable comparable, Object obj4, int i) {
        this.kRHGjKXzyYgNlJ4J = i;
        this.qlwz8kvwbxIp1IC = obj;
        this.LwoXXVeB0LoRgX0D0t = obj2;
        this.mi7cUW0ablCcPH57MzWbM60mn8wb = comparable;
        this.Ny3PFm6KfIlAZ4HnlRG = obj4;
    }

    @Override // androidx.car.app.utils.RemoteUtils.RemoteCall
    public Object call() {
        // Code 0 passes the second slot as the host calling package; any other value passes it as
        // the client package name to the other method.
        switch (this.kRHGjKXzyYgNlJ4J) {
            case 0:
                String str = (String) this.mi7cUW0ablCcPH57MzWbM60mn8wb;
                RemoteUtils.HostCall hostCall = (RemoteUtils.HostCall) this.Ny3PFm6KfIlAZ4HnlRG;
                HostDispatcher hostDispatcher = (HostDispatcher) this.qlwz8kvwbxIp1IC;
                String hostCallingPackage = (String) this.LwoXXVeB0LoRgX0D0t;
                return HostDispatcher.oacV8zqleb9S8B1RKRhBz(hostDispatcher, hostCallingPackage, str, hostCall);
            default:
                String str2 = (String) this.mi7cUW0ablCcPH57MzWbM60mn8wb;
                RemoteUtils.HostCall hostCall2 = (RemoteUtils.HostCall) this.Ny3PFm6KfIlAZ4HnlRG;
                HostDispatcher hostDispatcher2 = (HostDispatcher) this.qlwz8kvwbxIp1IC;
                String clientPackageName = (String) this.LwoXXVeB0LoRgX0D0t;
                return HostDispatcher.rcFkpPy2lf(hostDispatcher2, clientPackageName, str2, hostCall2);
        }
    }

    @Override // androidx.car.app.utils.RemoteUtils.HostCall
    public Object dispatch() {
        Configuration configuration = (Configuration) this.mi7cUW0ablCcPH57MzWbM60mn8wb;
        Intent intent = (Intent) this.Ny3PFm6KfIlAZ4HnlRG;
        return CarAppBinder.Fdk1mBMZ15qblZV8P((CarAppBinder) this.qlwz8kvwbxIp1IC, (ICarHost) this.LwoXXVeB0LoRgX0D0t, configuration, intent);
    }
}
