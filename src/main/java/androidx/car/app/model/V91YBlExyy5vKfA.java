/*
 * Captures a binder, an int argument and a kind for a later host call. Dispatch casts the binder
 * to the stub type the kind selects and passes the argument to that stub class's static handler.
 * The binder must be of that matching stub type.
 */
package androidx.car.app.model;

import android.os.Binder;

import androidx.car.app.utils.RemoteUtils;

/** Dispatches to the alert callback stub for kind 0, otherwise to the selection listener stub. */
public final class V91YBlExyy5vKfA implements RemoteUtils.HostCall {
    public final int qwt79icTA9878urOlskR9NKL;
    public final Binder ELE9E4Ynq67kr;
    public final int LVY0WgbjRqxBYKmDul;

    /**
     * The kind is the last parameter even though it is assigned first; the middle int is the
     * argument passed to the handler.
     */
    public V91YBlExyy5vKfA(Binder binder, int i, int i2) {
        this.qwt79icTA9878urOlskR9NKL = i2;
        this.ELE9E4Ynq67kr = binder;
        this.LVY0WgbjRqxBYKmDul = i;
    }

    @Override
    public final Object dispatch() {
        switch (this.qwt79icTA9878urOlskR9NKL) {
            case 0:
                return AlertCallbackDelegateImpl.AlertCallbackStub.ZckeS4xIz6RFrs7Ij1GKK9(
                        (AlertCallbackDelegateImpl.AlertCallbackStub) this.ELE9E4Ynq67kr, this.LVY0WgbjRqxBYKmDul);
            // Every kind other than 0 lands here, including negative values.
            default:
                return OnSelectedDelegateImpl.OnSelectedListenerStub.ZckeS4xIz6RFrs7Ij1GKK9(
                        (OnSelectedDelegateImpl.OnSelectedListenerStub) this.ELE9E4Ynq67kr, this.LVY0WgbjRqxBYKmDul);
        }
    }
}
