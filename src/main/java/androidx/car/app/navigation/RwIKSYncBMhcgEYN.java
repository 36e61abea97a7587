/*
 * A Runnable that, depending on the call type, either tells a NavigationManagerCallback that auto
 * drive is enabled or runs NavigationManager's static Pyvklz323MMaRai6RM on a NavigationManager.
 */
package androidx.car.app.navigation;

public final class RwIKSYncBMhcgEYN implements Runnable {

    // Selects what the target object is and which call is made on it.
    public final int kRHGjKXzyYgNlJ4J;
    public final Object qlwz8kvwbxIp1IC;

    /**
     * The callback must be a NavigationManagerCallback when callType is 0 and a NavigationManager
     * otherwise, or run() throws ClassCastException.
     */
    public RwIKSYncBMhcgEYN(Object callback, int callType) {
        this.kRHGjKXzyYgNlJ4J = callType;
        this.qlwz8kvwbxIp1IC = callback;
    }

    @Override
    public final void run() {
        switch (this.kRHGjKXzyYgNlJ4J) {
            case 0:
                ((NavigationManagerCallback) this.qlwz8kvwbxIp1IC)
                        .onAutoDriveEnabled();
                return;
            default:
                NavigationManager.Pyvklz323MMaRai6RM(
                        (NavigationManager) this.qlwz8kvwbxIp1IC);
                return;
        }
    }
}
