package androidx.car.app.navigation;

import androidx.car.app.HostCall;
import androidx.car.app.serialization.Bundleable;
import androidx.car.app.utils.RemoteUtils;

/**
 * Serves two call sites; the wrapped object is the anonymous navigation manager callback for
 * {@link #dispatch()} and a {@link Bundleable} for {@link #dispatch(Object)}.
 */
public final class V91YBlExyy5vKfA implements RemoteUtils.HostCall, HostCall {
    public final Object qwt79icTA9878urOlskR9NKL;

    public V91YBlExyy5vKfA(Object obj) {
        this.qwt79icTA9878urOlskR9NKL = obj;
    }

    @Override
    public Object dispatch(Object obj) {
        // Valid only when a Bundleable was wrapped. The host argument must be an INavigationHost,
        // or the cast throws.
        Bundleable bundleable = (Bundleable) this.qwt79icTA9878urOlskR9NKL;
        return NavigationManager.E5QKIvx0X6ETuXkom(bundleable, (INavigationHost) obj);
    }

    @Override
    public Object dispatch() {
        // Valid only when the wrapped object is a NavigationManager$1.
        return NavigationManager$1.ZckeS4xIz6RFrs7Ij1GKK9((NavigationManager$1) this.qwt79icTA9878urOlskR9NKL);
    }
}
