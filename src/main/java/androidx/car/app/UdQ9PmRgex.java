/*
 * Implements both HostCall shapes around one stored Object. The no-argument dispatch reads the top
 * template from a ScreenManager. dispatch(Object) sends the Object and the supplied host to an
 * AppManager or CarContext helper picked by the int selector.
 */
package androidx.car.app;

import android.content.Intent;
import android.location.Location;

import androidx.car.app.media.OpenMicrophoneRequest;
import androidx.car.app.serialization.Bundleable;
import androidx.car.app.utils.RemoteUtils;

public final class UdQ9PmRgex implements HostCall, RemoteUtils.HostCall {

    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Object bXfekG2toe4hHTjvqYy9Yn;

    public UdQ9PmRgex(Object obj, int i) {
        fLjrh9XKnikiVuyQ6MT2c = i;
        bXfekG2toe4hHTjvqYy9Yn = obj;
    }

    /**
     * Ignores the selector and assumes the field holds a ScreenManager, otherwise it throws
     * ClassCastException.
     */
    @Override // androidx.car.app.utils.RemoteUtils.HostCall
    public final Object dispatch() {
        return ((ScreenManager) bXfekG2toe4hHTjvqYy9Yn).getTopTemplate();
    }

    @Override // androidx.car.app.HostCall
    public final Object dispatch(Object obj) {
        // Selector and payload type must agree: 0 needs an OpenMicrophoneRequest, 1 a Location and
        // 2 a Bundleable. Any other value needs an Intent and expects an ICarHost instead of an
        // IAppHost. A mismatch fails with ClassCastException.
        switch (fLjrh9XKnikiVuyQ6MT2c) {
          case 0:
            return AppManager.wST6vN92AveYnL25BxEon((OpenMicrophoneRequest) bXfekG2toe4hHTjvqYy9Yn, (IAppHost) obj);
          case 1:
            return AppManager.KYUpu9Z1PTFLileNEfLBo((Location) bXfekG2toe4hHTjvqYy9Yn, (IAppHost) obj);
          case 2:
            return AppManager.lLLWCytjdlqXy7saU9wHgHKJt4cr((Bundleable) bXfekG2toe4hHTjvqYy9Yn, (IAppHost) obj);
          default:
            return CarContext.B0Jcr52iVCbWjtxJcKZeEeXc5((Intent) bXfekG2toe4hHTjvqYy9Yn, (ICarHost) obj);
        }
    }
}
