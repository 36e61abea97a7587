/*
 * RemoteCall that binds a HostDispatcher so that one of five static HostDispatcher helpers runs
 * later through call(). The helper's result is returned as an Object without change.
 */
package androidx.car.app;

import androidx.car.app.utils.RemoteUtils;

public final class Ub361qTscme0kxhQapqklxy1Wy07 implements RemoteUtils.RemoteCall {
    // Selects which dispatcher call call() makes.
    public final int qwt79icTA9878urOlskR9NKL;
    public final HostDispatcher LVY0WgbjRqxBYKmDul;

    public Ub361qTscme0kxhQapqklxy1Wy07(HostDispatcher hostDispatcher, int i) {
        this.qwt79icTA9878urOlskR9NKL = i;
        this.LVY0WgbjRqxBYKmDul = hostDispatcher;
    }

    @Override // androidx.car.app.utils.RemoteUtils.RemoteCall
    public final Object call() {
        // Codes 0 to 3 each pick a specific helper; 4 or any other value, including negatives,
        // goes to the default helper.
        switch (this.qwt79icTA9878urOlskR9NKL) {
            case 0:
                return HostDispatcher.e19e2FADupAvs4EmqX(this.LVY0WgbjRqxBYKmDul);
            case 1:
                return HostDispatcher.m2vKFMZn6EIjJIYGseN(this.LVY0WgbjRqxBYKmDul);
            case 2:
                return HostDispatcher.oOlpNSLRqzb1AEV8cxfU(this.LVY0WgbjRqxBYKmDul);
            case 3:
                return HostDispatcher.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(this.LVY0WgbjRqxBYKmDul);
            default:
                return HostDispatcher.E5QKIvx0X6ETuXkom(this.LVY0WgbjRqxBYKmDul);
        }
    }
}
