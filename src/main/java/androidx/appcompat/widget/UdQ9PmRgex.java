/*
 * A Runnable that, when run, either collapses the stored Toolbar's expanded action view or
 * invalidates its menu, depending on the constructor's int.
 */
package androidx.appcompat.widget;

public final class UdQ9PmRgex implements Runnable {

    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Toolbar bXfekG2toe4hHTjvqYy9Yn;

    public UdQ9PmRgex(Toolbar toolbar2, int i) {
        fLjrh9XKnikiVuyQ6MT2c = i;
        bXfekG2toe4hHTjvqYy9Yn = toolbar2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 collapses; every other value invalidates the menu.
        switch (fLjrh9XKnikiVuyQ6MT2c) {
          case 0:
            bXfekG2toe4hHTjvqYy9Yn.collapseActionView();
            break;
          default:
            bXfekG2toe4hHTjvqYy9Yn.invalidateMenu();
            break;
        }
    }
}
