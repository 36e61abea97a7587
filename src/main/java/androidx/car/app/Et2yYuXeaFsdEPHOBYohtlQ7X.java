/*
 * Acts as both a remote call and a host call over the same four stored values, forwarding them to
 * static methods on HostDispatcher or CarAppBinder. The interface method used decides how the
 * fields are cast. call() reads them as a dispatcher, two strings and a nested HostCall.
 * dispatch() reads them as a binder, an ICarHost, a Configuration and an Intent.
 */
package androidx.car.app;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.car.app.utils.RemoteUtils;
import androidx.car.app.utils.RemoteUtils.HostCall;

public final class Et2yYuXeaFsdEPHOBYohtlQ7X implements RemoteUtils.RemoteCall, HostCall {
    public final int G0vytrwRRbo1xd6re;
    /**
     * Typed Comparable so it can hold either a String, for call(), or a Configuration, for
     * dispatch(); both types implement Comparable.
     */
    public final Comparable tulFkGrgn4DKQ8FqA1uZoQwb;
    public final Object jb6jPy77g3eOZnnjF1dl;
    public final Object TW9ZRRsi8dbikpzp6LcVdBKqKS;
    public final Object LvpMmtynleSHt7fJJeGGaW5K9o7AA;

    public Et2yYuXeaFsdEPHOBYohtlQ7X(Object obj, Object obj2, Comparable comparable, Object obj3, int i) {
        this.G0vytrwRRbo1xd6re = i;
        this.jb6jPy77g3eOZnnjF1dl = obj;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = obj2;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = comparable;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = obj3;
    }

    @Override // androidx.car.app.utils.RemoteUtils.RemoteCall
    public final Object call() {
        // The selector affects only call(). Value 0 goes to SFyoVGDpJvsJu0uwYB3 and any other
        // value to gWrvSSA0ZEmJ40q6XHbzTQuQh, both with the same arguments.
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                return HostDispatcher.SFyoVGDpJvsJu0uwYB3((HostDispatcher) this.jb6jPy77g3eOZnnjF1dl, (String) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (String) this.tulFkGrgn4DKQ8FqA1uZoQwb, (HostCall) this.LvpMmtynleSHt7fJJeGGaW5K9o7AA);
            default:
                return HostDispatcher.gWrvSSA0ZEmJ40q6XHbzTQuQh((HostDispatcher) this.jb6jPy77g3eOZnnjF1dl, (String) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (String) this.tulFkGrgn4DKQ8FqA1uZoQwb, (HostCall) this.LvpMmtynleSHt7fJJeGGaW5K9o7AA);
        }
    }

    @Override // androidx.car.app.utils.RemoteUtils.HostCall
    public final Object dispatch() {
        // Ignores the selector. An instance built with the String fields for call() would fail
        // these casts with ClassCastException, and the reverse also holds.
        return CarAppBinder.PwMnFf0RXIW6Va7ySUQfDfZxSw((CarAppBinder) this.jb6jPy77g3eOZnnjF1dl, (ICarHost) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Configuration) this.tulFkGrgn4DKQ8FqA1uZoQwb, (Intent) this.LvpMmtynleSHt7fJJeGGaW5K9o7AA);
    }
}
