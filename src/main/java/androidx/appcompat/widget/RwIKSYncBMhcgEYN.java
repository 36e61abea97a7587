/*
 * Runnable that acts on a stored Toolbar, either collapsing its expanded action view or
 * invalidating its menu, as the integer code chooses.
 */
package androidx.appcompat.widget;

public final class RwIKSYncBMhcgEYN implements Runnable {
    public final int kRHGjKXzyYgNlJ4J;
    public final Toolbar qlwz8kvwbxIp1IC;

    public RwIKSYncBMhcgEYN(Toolbar toolbar, int i) {
        this.kRHGjKXzyYgNlJ4J = i;
        this.qlwz8kvwbxIp1IC = toolbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Code 0 collapses the action view; any other code invalidates the menu.
        switch (this.kRHGjKXzyYgNlJ4J) {
            case 0:
                this.qlwz8kvwbxIp1IC.collapseActionView();
                return;
            default:
                this.qlwz8kvwbxIp1IC.invalidateMenu();
                return;
        }
    }
}
