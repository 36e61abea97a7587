/*
 * Runnable that stores three untyped objects and a case code, then in run() casts them and calls
 * either a CarAppBinder helper or a CarContext$1 permission-result helper.
 */
package androidx.car.app;

import java.util.List;

public final class DnesucZrAhFaSGNIteersPzT implements Runnable {
    // Selects which target run() forwards to.
    public final int qwt79icTA9878urOlskR9NKL;
    public final Object LVY0WgbjRqxBYKmDul;
    public final Object ELE9E4Ynq67kr;
    public final Object fmbuIYzTtizwh;

    /**
     * The code is the third parameter, between the second and third objects, so callers must keep
     * that order.
     */
    public DnesucZrAhFaSGNIteersPzT(Object first, Object second, int i, Object third) {
        this.qwt79icTA9878urOlskR9NKL = i;
        this.LVY0WgbjRqxBYKmDul = first;
        this.ELE9E4Ynq67kr = second;
        this.fmbuIYzTtizwh = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Code 0 reads the objects as CarAppBinder, String and IOnDoneCallback; any other code
        // reads them as a listener and two Lists. A mismatch fails with ClassCastException when
        // run() executes, not at construction.
        switch (this.qwt79icTA9878urOlskR9NKL) {
            case 0:
                CarAppBinder.ZG7mmLp3lXDzVAL4XWDCvPOokw7q((CarAppBinder) this.LVY0WgbjRqxBYKmDul, (String) this.ELE9E4Ynq67kr, (IOnDoneCallback) this.fmbuIYzTtizwh);
                return;
            default:
                CarContext$1.ZckeS4xIz6RFrs7Ij1GKK9((OnRequestPermissionsListener) this.LVY0WgbjRqxBYKmDul, (List) this.ELE9E4Ynq67kr, (List) this.fmbuIYzTtizwh);
                return;
        }
    }
}
