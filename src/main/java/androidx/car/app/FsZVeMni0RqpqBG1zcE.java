/*
 * Packs a receiver object and an argument object into one reusable callback, so that the stored
 * pair can be forwarded to one static helper when a framework callback fires. The class serves
 * four interfaces: an activity-result callback, a remote call, a host call with no argument and a
 * host call that takes a host. Each entry point casts the two stored objects to its own types. An
 * instance therefore only suits the entry point whose types it was built with.
 */
package androidx.car.app;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.activity.result.ActivityResultCallback;
import androidx.car.app.utils.RemoteUtils;

import java.util.Map;

public final class FsZVeMni0RqpqBG1zcE implements RemoteUtils.HostCall, HostCall, ActivityResultCallback,
        RemoteUtils.RemoteCall {
    // Selects which call dispatch() forwards to.
    public final int C6OCbSyER3x0oww1ksP3vp7nJno;
    /**
     * Receiver passed first to every helper; its cast type depends on which method runs.
     */
    public final Object Apii64mYBY5My1tl6jZZCHhhmb2ns;
    /**
     * Second argument passed to the helper: a listener, an Intent, a Configuration or a
     * SurfaceCallback, depending on the method.
     */
    public final Object gYM001mllhJnn6;

    @Override
    public final void onActivityResult(Object result) {
        // A receiver or argument of another type throws ClassCastException here; the result is
        // cast to Map unchecked.
        CarAppPermissionActivity.QeOoeY3msKrvVCpkdbz5((CarAppPermissionActivity) this.Apii64mYBY5My1tl6jZZCHhhmb2ns, (IOnRequestPermissionsListener) this.gYM001mllhJnn6, (Map) result);
    }

    @Override
    public final Object call() {
        return CarContext.O0J6Iv4rKm4A7t((IStartCarApp) this.Apii64mYBY5My1tl6jZZCHhhmb2ns, (Intent) this.gYM001mllhJnn6);
    }

    @Override
    public final Object dispatch() {
        // Only 0 picks the Intent helper; every other value, negative ones included, falls to the
        // Configuration helper.
        switch (this.C6OCbSyER3x0oww1ksP3vp7nJno) {
            case 0:
                return CarAppBinder.nCY3nDsVi79e2u6cQS3fQxh0pB((CarAppBinder) this.Apii64mYBY5My1tl6jZZCHhhmb2ns, (Intent) this.gYM001mllhJnn6);
            default:
                return CarAppBinder.g1KAUJYULf5y((CarAppBinder) this.Apii64mYBY5My1tl6jZZCHhhmb2ns, (Configuration) this.gYM001mllhJnn6);
        }
    }

    @Override
    public final Object dispatch(Object host) {
        // The host comes from the caller at dispatch time rather than from a field.
        return AppManager.rmAHAHI1Bnes0n89vOpl((AppManager) this.Apii64mYBY5My1tl6jZZCHhhmb2ns, (SurfaceCallback) this.gYM001mllhJnn6, (IAppHost) host);
    }

    /**
     * The selector only matters to dispatch(); the other methods ignore it.
     */
    public FsZVeMni0RqpqBG1zcE(int i, Object receiver, Object argument) {
        this.C6OCbSyER3x0oww1ksP3vp7nJno = i;
        this.Apii64mYBY5My1tl6jZZCHhhmb2ns = receiver;
        this.gYM001mllhJnn6 = argument;
    }
}
