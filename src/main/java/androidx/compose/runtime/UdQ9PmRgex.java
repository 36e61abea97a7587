/*
 * Captures nothing. Its selector picks the ActualAndroid_androidKt__MonotonicFrameClock_androidKt
 * factory for 0 and the ComputedProvidableCompositionLocal one otherwise.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

// Argument-less lambda, chosen by index.
public final class UdQ9PmRgex implements Function0 {
    public final int fLjrh9XKnikiVuyQ6MT2c;

    public UdQ9PmRgex(int index) {
        this.fLjrh9XKnikiVuyQ6MT2c = index;
    }

    @Override
    public final Object invoke() {
        // Any nonzero selector, negative included, takes the default branch.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return ActualAndroid_androidKt__MonotonicFrameClock_androidKt.wST6vN92AveYnL25BxEon();
            default:
                return ComputedProvidableCompositionLocal.wST6vN92AveYnL25BxEon();
        }
    }
}
