/*
 * Defers a string-carrying callback to a binder stub until dispatch() runs. An integer picks one
 * of three static stub helpers, two on the input callback stub and one on the tab callback stub.
 */
package androidx.car.app.model;

import android.os.Binder;

import androidx.car.app.utils.RemoteUtils;

public final class TDbO4HtgxlDczSe9SCvcNJBOvISfx implements RemoteUtils.HostCall {
    // Selects which callback stub call dispatch() forwards to.
    public final int C6OCbSyER3x0oww1ksP3vp7nJno;
    /**
     * Held as a plain Binder and cast at dispatch: codes 0 and 1 need an OnInputCallbackStub, and
     * any other code needs a TabCallbackStub.
     */
    public final Binder Apii64mYBY5My1tl6jZZCHhhmb2ns;
    public final String gYM001mllhJnn6;

    @Override
    public final Object dispatch() {
        // For example, code 2 with an OnInputCallbackStub reaches the default branch and throws
        // ClassCastException.
        switch (this.C6OCbSyER3x0oww1ksP3vp7nJno) {
            case 0:
                return InputCallbackDelegateImpl.OnInputCallbackStub.CRvJ4s0NPUOdRHAJ((InputCallbackDelegateImpl.OnInputCallbackStub) this.Apii64mYBY5My1tl6jZZCHhhmb2ns, this.gYM001mllhJnn6);
            case 1:
                return InputCallbackDelegateImpl.OnInputCallbackStub.nCY3nDsVi79e2u6cQS3fQxh0pB((InputCallbackDelegateImpl.OnInputCallbackStub) this.Apii64mYBY5My1tl6jZZCHhhmb2ns, this.gYM001mllhJnn6);
            default:
                return TabCallbackDelegateImpl.TabCallbackStub.nCY3nDsVi79e2u6cQS3fQxh0pB((TabCallbackDelegateImpl.TabCallbackStub) this.Apii64mYBY5My1tl6jZZCHhhmb2ns, this.gYM001mllhJnn6);
        }
    }

    /**
     * The parameter order here is binder, string, then selector.
     */
    public TDbO4HtgxlDczSe9SCvcNJBOvISfx(Binder binder, String value, int i) {
        this.C6OCbSyER3x0oww1ksP3vp7nJno = i;
        this.Apii64mYBY5My1tl6jZZCHhhmb2ns = binder;
        this.gYM001mllhJnn6 = value;
    }
}
