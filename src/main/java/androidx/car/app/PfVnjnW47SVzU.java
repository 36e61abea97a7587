/*
 * Result listener that passes every screen result, unchanged, to a static method on Screen.
 */
package androidx.car.app;

public final class PfVnjnW47SVzU implements OnScreenResultListener {
    @Override // androidx.car.app.OnScreenResultListener
    public final void onScreenResult(Object obj) {
        Screen.vSA5MNB3OoIpSISqvnIW7z1j9(obj);
    }
}
