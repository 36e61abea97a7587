/*
 * Implements two host-call interfaces over one captured object. The one-argument dispatch gets a
 * host binder and, by integer code, sends the captured microphone request, location or Bundleable
 * through AppManager, or an Intent through CarContext. The no-argument dispatch ignores the code
 * and returns the top template of the captured ScreenManager.
 */
package androidx.car.app;

import android.content.Intent;
import android.location.Location;

import androidx.car.app.media.OpenMicrophoneRequest;
import androidx.car.app.serialization.Bundleable;
import androidx.car.app.utils.RemoteUtils;

public final class RwIKSYncBMhcgEYN implements HostCall, RemoteUtils.HostCall {
    public final int kRHGjKXzyYgNlJ4J;
    public final Object qlwz8kvwbxIp1IC;

    public RwIKSYncBMhcgEYN(Object obj, int i) {
        this.kRHGjKXzyYgNlJ4J = i;
        this.qlwz8kvwbxIp1IC = obj;
    }

    @Override // androidx.car.app.HostCall
    public Object dispatch(Object obj) {
        // The captured object must match the code: codes 0 to 2 expect an IAppHost argument, while
        // the default branch expects an ICarHost.
        switch (this.kRHGjKXzyYgNlJ4J) {
            case 0:
                return AppManager.nl7G85qKlO2YrixBDqDLot70J((OpenMicrophoneRequest) this.qlwz8kvwbxIp1IC, (IAppHost) obj);
            case 1:
                return AppManager.JCbCLSQdSk((Location) this.qlwz8kvwbxIp1IC, (IAppHost) obj);
            case 2:
                return AppManager.oacV8zqleb9S8B1RKRhBz((Bundleable) this.qlwz8kvwbxIp1IC, (IAppHost) obj);
            default:
                return CarContext.MzXKJy4gPZ42qw5NgYByKRCrUyhc((Intent) this.qlwz8kvwbxIp1IC, (ICarHost) obj);
        }
    }

    @Override // androidx.car.app.utils.RemoteUtils.HostCall
    public Object dispatch() {
        return ((ScreenManager) this.qlwz8kvwbxIp1IC).getTopTemplate();
    }
}
