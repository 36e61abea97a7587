/*
 * RemoteUtils.HostCall bound to a CarContext. Its dispatch() takes no host argument and returns
 * whatever one of three AppManager$1 helpers, chosen by the code, returns.
 */
package androidx.car.app;

import androidx.car.app.utils.RemoteUtils;

public final class ZmS2fxmKivxj implements RemoteUtils.HostCall {
    // Selects which call dispatch() makes.
    public final int qwt79icTA9878urOlskR9NKL;
    public final CarContext LVY0WgbjRqxBYKmDul;

    public ZmS2fxmKivxj(CarContext carContext, int i) {
        this.qwt79icTA9878urOlskR9NKL = i;
        this.LVY0WgbjRqxBYKmDul = carContext;
    }

    @Override // androidx.car.app.utils.RemoteUtils.HostCall
    public final Object dispatch() {
        // Code 2 and every other value except 0 and 1 go to the default helper.
        switch (this.qwt79icTA9878urOlskR9NKL) {
            case 0:
                return AppManager$1.ZckeS4xIz6RFrs7Ij1GKK9(this.LVY0WgbjRqxBYKmDul);
            case 1:
                return AppManager$1.Il1ZAYaDTqdHr6nQJF4MrHS(this.LVY0WgbjRqxBYKmDul);
            default:
                return AppManager$1.xBqNmFIzcjYatJbFSUrf7E(this.LVY0WgbjRqxBYKmDul);
        }
    }
}
