/*
 * Defers one action as a Runnable holding an untyped payload whose meaning depends on the tag. Tag
 * 0 treats the payload as a Function0 for AndroidComposeView$snapshotObserver$1, and any other tag
 * treats it as an AndroidComposeViewAccessibilityDelegateCompat.
 */
package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function0;

public final class RnT1ZlniNPjcWsNuuPKX implements Runnable {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    /**
     * The constructor does not check this payload against the tag, so a mismatch surfaces only as
     * a ClassCastException when run executes.
     */
    public final Object bXfekG2toe4hHTjvqYy9Yn;

    public RnT1ZlniNPjcWsNuuPKX(Object obj, int i) {
        this.fLjrh9XKnikiVuyQ6MT2c = i;
        this.bXfekG2toe4hHTjvqYy9Yn = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                AndroidComposeView$snapshotObserver$1.wST6vN92AveYnL25BxEon((Function0) this.bXfekG2toe4hHTjvqYy9Yn);
                return;
            default:
                AndroidComposeViewAccessibilityDelegateCompat.wST6vN92AveYnL25BxEon((AndroidComposeViewAccessibilityDelegateCompat) this.bXfekG2toe4hHTjvqYy9Yn);
                return;
        }
    }
}
