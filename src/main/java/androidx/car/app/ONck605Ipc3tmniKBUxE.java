/*
 * ManagerFactory that captures a CarContext, a HostDispatcher and a Lifecycle, and on create()
 * passes all three to one of four CarContext helpers chosen by the stored code. The fields are
 * typed, so unlike the single-object factory no casts are needed.
 */
package androidx.car.app;

import androidx.car.app.managers.Manager;
import androidx.car.app.managers.ManagerFactory;
import androidx.lifecycle.Lifecycle;

public final class ONck605Ipc3tmniKBUxE implements ManagerFactory {
    // Selects which manager create() builds.
    public final int ru4e9JBjYPRcxb8jSgNXuPiK6nBY;
    public final CarContext E5QKIvx0X6ETuXkom;
    public final HostDispatcher m2vKFMZn6EIjJIYGseN;
    /**
     * The third argument passed on every path through create().
     */
    public final Lifecycle oOlpNSLRqzb1AEV8cxfU;

    public ONck605Ipc3tmniKBUxE(CarContext carContext, HostDispatcher hostDispatcher, Lifecycle lifecycle, int i) {
        this.ru4e9JBjYPRcxb8jSgNXuPiK6nBY = i;
        this.E5QKIvx0X6ETuXkom = carContext;
        this.m2vKFMZn6EIjJIYGseN = hostDispatcher;
        this.oOlpNSLRqzb1AEV8cxfU = lifecycle;
    }

    @Override // androidx.car.app.managers.ManagerFactory
    public final Manager create() {
        // Codes 0, 1 and 2 each pick one helper; any other value, such as 3 or -1, falls to the
        // default helper.
        switch (this.ru4e9JBjYPRcxb8jSgNXuPiK6nBY) {
            case 0:
                return CarContext.m2vKFMZn6EIjJIYGseN(this.E5QKIvx0X6ETuXkom, this.m2vKFMZn6EIjJIYGseN, this.oOlpNSLRqzb1AEV8cxfU);
            case 1:
                return CarContext.Il1ZAYaDTqdHr6nQJF4MrHS(this.E5QKIvx0X6ETuXkom, this.m2vKFMZn6EIjJIYGseN, this.oOlpNSLRqzb1AEV8cxfU);
            case 2:
                return CarContext.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(this.E5QKIvx0X6ETuXkom, this.m2vKFMZn6EIjJIYGseN, this.oOlpNSLRqzb1AEV8cxfU);
            default:
                return CarContext.E5QKIvx0X6ETuXkom(this.E5QKIvx0X6ETuXkom, this.m2vKFMZn6EIjJIYGseN, this.oOlpNSLRqzb1AEV8cxfU);
        }
    }
}
