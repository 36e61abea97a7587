/*
 * ManagerFactory that puts off building a manager until create() is called, holding a CarContext
 * and one extra object. The code picks which CarContext helper builds the manager.
 */
package androidx.car.app;

import androidx.car.app.managers.Manager;
import androidx.car.app.managers.ManagerFactory;
import androidx.lifecycle.Lifecycle;

public final class IcloX75G3jy76Co implements ManagerFactory {
    // Selects which manager create() builds.
    public final int ru4e9JBjYPRcxb8jSgNXuPiK6nBY;
    public final CarContext E5QKIvx0X6ETuXkom;
    /**
     * Must be a HostDispatcher for codes 0 and 1 and a Lifecycle for any other code; otherwise the
     * cast in create() throws ClassCastException.
     */
    public final Object m2vKFMZn6EIjJIYGseN;

    public IcloX75G3jy76Co(CarContext carContext, Object obj, int i) {
        this.ru4e9JBjYPRcxb8jSgNXuPiK6nBY = i;
        this.E5QKIvx0X6ETuXkom = carContext;
        this.m2vKFMZn6EIjJIYGseN = obj;
    }

    @Override // androidx.car.app.managers.ManagerFactory
    public final Manager create() {
        // Each create() call runs the chosen helper again with the same stored arguments.
        switch (this.ru4e9JBjYPRcxb8jSgNXuPiK6nBY) {
            case 0:
                return CarContext.qLL0vZ87qoVliVaJDVUSI3FoZBP(this.E5QKIvx0X6ETuXkom, (HostDispatcher) this.m2vKFMZn6EIjJIYGseN);
            case 1:
                return CarContext.ZG7mmLp3lXDzVAL4XWDCvPOokw7q(this.E5QKIvx0X6ETuXkom, (HostDispatcher) this.m2vKFMZn6EIjJIYGseN);
            default:
                return CarContext.hURiv2rFVA(this.E5QKIvx0X6ETuXkom, (Lifecycle) this.m2vKFMZn6EIjJIYGseN);
        }
    }
}
