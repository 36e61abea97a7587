/*
 * Wraps a Binder stub and a call type as a RemoteUtils.HostCall. dispatch() casts the stub to the
 * concrete stub class that the type implies and invokes that class's static handler, returning its
 * result.
 */
package androidx.car.app.model;

import android.os.Binder;

import androidx.car.app.utils.RemoteUtils;

public final class RwIKSYncBMhcgEYN implements RemoteUtils.HostCall {

    // Selects which stub the call is dispatched to.
    public final int kRHGjKXzyYgNlJ4J;
    public final Binder qlwz8kvwbxIp1IC;

    /**
     * The stub's runtime class must match callType: AlertCallbackStub for 0, OnClickListenerStub
     * for 1, OnContentRefreshListenerStub otherwise. A mismatch makes dispatch() throw
     * ClassCastException.
     */
    public RwIKSYncBMhcgEYN(Binder stub, int callType) {
        this.kRHGjKXzyYgNlJ4J = callType;
        this.qlwz8kvwbxIp1IC = stub;
    }

    @Override
    public final Object dispatch() {
        switch (this.kRHGjKXzyYgNlJ4J) {
            case 0:
                return AlertCallbackDelegateImpl.AlertCallbackStub.hQwrvj0uuntuFJNS5QotPp(
                        (AlertCallbackDelegateImpl.AlertCallbackStub) this.qlwz8kvwbxIp1IC);
            case 1:
                return OnClickDelegateImpl.OnClickListenerStub.tZfYRLx8AjIkeedexxfQ(
                        (OnClickDelegateImpl.OnClickListenerStub) this.qlwz8kvwbxIp1IC);
            // Every type other than 0 and 1, including negative values, is treated as a
            // content-refresh stub.
            default:
                return OnContentRefreshDelegateImpl.OnContentRefreshListenerStub
                        .tZfYRLx8AjIkeedexxfQ(
                                (OnContentRefreshDelegateImpl
                                        .OnContentRefreshListenerStub) this.qlwz8kvwbxIp1IC);
        }
    }
}
