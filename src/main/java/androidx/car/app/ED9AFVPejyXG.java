/*
 * A ManagerFactory that builds a Manager on demand from a CarContext, HostDispatcher and Lifecycle
 * captured at construction. Each create call forwards all three to one of four CarContext static
 * builders, picked by the int selector. The factory keeps no result between calls, so every create
 * reaches the builder again.
 */
package androidx.car.app;

import androidx.car.app.managers.Manager;
import androidx.car.app.managers.ManagerFactory;
import androidx.lifecycle.Lifecycle;

public final class ED9AFVPejyXG implements ManagerFactory {

    public final int wST6vN92AveYnL25BxEon;
    public final CarContext DWFROFO3pT2JW4bpSeR1NuVD4S4T;
    public final HostDispatcher yLBikd3YRlA;
    public final Lifecycle Uq3Xnow2m8IaYiWKzwGlwZInKQ;

    public ED9AFVPejyXG(CarContext carContext, HostDispatcher hostDispatcher, Lifecycle lifecycle2, int i) {
        wST6vN92AveYnL25BxEon = i;
        DWFROFO3pT2JW4bpSeR1NuVD4S4T = carContext;
        yLBikd3YRlA = hostDispatcher;
        Uq3Xnow2m8IaYiWKzwGlwZInKQ = lifecycle2;
    }

    @Override // androidx.car.app.managers.ManagerFactory
    public final Manager create() {
        // Selectors 0, 1 and 2 map to yLBikd3YRlA, PLFwAtr02i and wST6vN92AveYnL25BxEon; 3 or any
        // other value falls to DWFROFO3pT2JW4bpSeR1NuVD4S4T.
        switch (wST6vN92AveYnL25BxEon) {
          case 0:
            return CarContext.yLBikd3YRlA(DWFROFO3pT2JW4bpSeR1NuVD4S4T, yLBikd3YRlA, Uq3Xnow2m8IaYiWKzwGlwZInKQ);
          case 1:
            return CarContext.PLFwAtr02i(DWFROFO3pT2JW4bpSeR1NuVD4S4T, yLBikd3YRlA, Uq3Xnow2m8IaYiWKzwGlwZInKQ);
          case 2:
            return CarContext.wST6vN92AveYnL25BxEon(DWFROFO3pT2JW4bpSeR1NuVD4S4T, yLBikd3YRlA, Uq3Xnow2m8IaYiWKzwGlwZInKQ);
          default:
            return CarContext.DWFROFO3pT2JW4bpSeR1NuVD4S4T(DWFROFO3pT2JW4bpSeR1NuVD4S4T, yLBikd3YRlA, Uq3Xnow2m8IaYiWKzwGlwZInKQ);
        }
    }
}
