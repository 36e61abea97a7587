/*
 * Casts its two inputs to a SaverScope and an AnchoredDraggableState and hands both to one of
 * three AnchoredDraggableState.Companion methods, chosen by the variant fixed at construction.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class RnT1ZlniNPjcWsNuuPKX implements Function2 {
    public final int fLjrh9XKnikiVuyQ6MT2c;

    public RnT1ZlniNPjcWsNuuPKX(int variant) {
        this.fLjrh9XKnikiVuyQ6MT2c = variant;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object value0, java.lang.Object value1) {
        int variant = this.fLjrh9XKnikiVuyQ6MT2c;
        // Both casts run before the switch, so a wrong argument type fails with ClassCastException
        // whatever the variant.
        SaverScope scope = (SaverScope) value0;
        AnchoredDraggableState state = (AnchoredDraggableState) value1;
        // Companion methods are reached through a typed null reference.
        switch (variant) {
            case 0:
                return ((AnchoredDraggableState.Companion) null).wST6vN92AveYnL25BxEon(scope, state);
            case 1:
                return ((AnchoredDraggableState.Companion) null).DWFROFO3pT2JW4bpSeR1NuVD4S4T(scope, state);
            default:
                return ((AnchoredDraggableState.Companion) null).Uq3Xnow2m8IaYiWKzwGlwZInKQ(scope, state);
        }
    }
}
