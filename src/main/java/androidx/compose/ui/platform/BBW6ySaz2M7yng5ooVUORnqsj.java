/*
 * Defers one of three static calls until run. The target is kept untyped and cast only then, so a
 * target whose type does not match the stored kind fails with ClassCastException at run time, not
 * at construction.
 */
package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function0;

// Runnable whose action on the target is picked by index.
public final class BBW6ySaz2M7yng5ooVUORnqsj implements Runnable {
    public final int D9RyQpPNz3q8ts9navwjP6p;
    public final Object GYSDx2gg06iQJ8PLMuLEnYF;

    public BBW6ySaz2M7yng5ooVUORnqsj(Object target, int kind) {
        this.D9RyQpPNz3q8ts9navwjP6p = kind;
        this.GYSDx2gg06iQJ8PLMuLEnYF = target;
    }

    @Override
    public final void run() {
        // Kind 0 expects a Function0, kind 1 an AndroidComposeView, and any other kind the
        // accessibility delegate.
        switch (this.D9RyQpPNz3q8ts9navwjP6p) {
            case 0:
                AndroidComposeView$snapshotObserver$1.Iz4u2nbNWHfhe((Function0) this.GYSDx2gg06iQJ8PLMuLEnYF);
                return;
            case 1:
                AndroidComposeView.EYWHJCCaRy2yc6axQ8((AndroidComposeView) this.GYSDx2gg06iQJ8PLMuLEnYF);
                return;
            default:
                AndroidComposeViewAccessibilityDelegateCompat.EYWHJCCaRy2yc6axQ8(
                        (AndroidComposeViewAccessibilityDelegateCompat) this.GYSDx2gg06iQJ8PLMuLEnYF);
                return;
        }
    }
}
