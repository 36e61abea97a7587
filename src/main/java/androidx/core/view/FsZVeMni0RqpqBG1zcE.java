/*
 * Listens for changes in which inset types a WindowInsetsController can control. Each callback
 * forwards the shared AtomicBoolean, the controller and the bit mask of controllable types to
 * SoftwareKeyboardControllerCompat.Impl30.
 */
package androidx.core.view;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FsZVeMni0RqpqBG1zcE implements WindowInsetsController.OnControllableInsetsChangedListener {
    /**
     * Held by reference, not copied, so any change the handler makes is seen by the code that
     * built this listener.
     */
    public final AtomicBoolean vPUu2EqYvFJ2rN5riK4tFa;

    public FsZVeMni0RqpqBG1zcE(AtomicBoolean atomicBoolean) {
        this.vPUu2EqYvFJ2rN5riK4tFa = atomicBoolean;
    }

    @Override // android.view.WindowInsetsController.OnControllableInsetsChangedListener
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        SoftwareKeyboardControllerCompat.Impl30.yfX1oaX8MSTkv(this.vPUu2EqYvFJ2rN5riK4tFa, windowInsetsController, i);
    }
}
