/*
 * HostCall that, on dispatch, runs one of four static CarAppBinder methods on the stored binder
 * and returns its result.
 */
package androidx.car.app;

import androidx.car.app.utils.RemoteUtils;

public final class O8A25QJISRLsib implements RemoteUtils.HostCall {
    public final int kRHGjKXzyYgNlJ4J;
    public final CarAppBinder qlwz8kvwbxIp1IC;

    public O8A25QJISRLsib(CarAppBinder carAppBinder, int i) {
        this.kRHGjKXzyYgNlJ4J = i;
        this.qlwz8kvwbxIp1IC = carAppBinder;
    }

    @Override // androidx.car.app.utils.RemoteUtils.HostCall
    public final Object dispatch() {
        // Codes 0, 1 and 2 are handled explicitly; every other value reaches the default branch.
        switch (this.kRHGjKXzyYgNlJ4J) {
            case 0:
                return CarAppBinder.ILfmmlsDjea4scySHu(this.qlwz8kvwbxIp1IC);
            case 1:
                return CarAppBinder.ZBFQSXw0l19Aq8Y(this.qlwz8kvwbxIp1IC);
            case 2:
                return CarAppBinder.tZfYRLx8AjIkeedexxfQ(this.qlwz8kvwbxIp1IC);
            default:
                return CarAppBinder.hQwrvj0uuntuFJNS5QotPp(this.qlwz8kvwbxIp1IC);
        }
    }
}
