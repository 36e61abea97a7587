/*
 * HostCall that carries one int and applies it to a host object supplied at dispatch time. Code 0
 * treats the host as an IAppHost for an AppManager helper; any other code treats it as an
 * IConstraintHost.
 */
package androidx.car.app;

import androidx.car.app.constraints.ConstraintManager;
import androidx.car.app.constraints.IConstraintHost;

public final class V91YBlExyy5vKfA implements HostCall {
    // Selects which host call dispatch() makes.
    public final int qwt79icTA9878urOlskR9NKL;
    /**
     * Passed as the first argument to the chosen helper, ahead of the host.
     */
    public final int LVY0WgbjRqxBYKmDul;

    public V91YBlExyy5vKfA(int value, int i) {
        this.qwt79icTA9878urOlskR9NKL = i;
        this.LVY0WgbjRqxBYKmDul = value;
    }

    @Override // androidx.car.app.HostCall
    public final Object dispatch(Object host) {
        switch (this.qwt79icTA9878urOlskR9NKL) {
            case 0:
                return AppManager.xBqNmFIzcjYatJbFSUrf7E(this.LVY0WgbjRqxBYKmDul, (IAppHost) host);
            default:
                return ConstraintManager.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(this.LVY0WgbjRqxBYKmDul, (IConstraintHost) host);
        }
    }
}
