/*
 * A RemoteUtils.HostCall whose dispatch returns the result of one of four CarAppBinder static
 * methods applied to the stored binder, chosen by the int given at construction.
 */
package androidx.car.app;

import androidx.car.app.utils.RemoteUtils;

public final class QWxBNWfqEOb4VRwcWuLH3vyc18nB implements RemoteUtils.HostCall {

    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final CarAppBinder bXfekG2toe4hHTjvqYy9Yn;

    public QWxBNWfqEOb4VRwcWuLH3vyc18nB(CarAppBinder carAppBinder, int i) {
        fLjrh9XKnikiVuyQ6MT2c = i;
        bXfekG2toe4hHTjvqYy9Yn = carAppBinder;
    }

    @Override // androidx.car.app.utils.RemoteUtils.HostCall
    public final Object dispatch() {
        // Selectors 0 to 2 pick B0Jcr52iVCbWjtxJcKZeEeXc5, b51iuqjdYa6MO11n and
        // lLLWCytjdlqXy7saU9wHgHKJt4cr; any other value reaches PLFwAtr02i, and its return value
        // is passed through unchanged.
        switch (fLjrh9XKnikiVuyQ6MT2c) {
          case 0:
            return CarAppBinder.B0Jcr52iVCbWjtxJcKZeEeXc5(bXfekG2toe4hHTjvqYy9Yn);
          case 1:
            return CarAppBinder.b51iuqjdYa6MO11n(bXfekG2toe4hHTjvqYy9Yn);
          case 2:
            return CarAppBinder.lLLWCytjdlqXy7saU9wHgHKJt4cr(bXfekG2toe4hHTjvqYy9Yn);
          default:
            return CarAppBinder.PLFwAtr02i(bXfekG2toe4hHTjvqYy9Yn);
        }
    }
}
