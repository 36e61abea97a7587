/*
 * Wraps two one-argument callbacks in one Function1 class. The int given at construction decides,
 * on each invoke, which path runs: either the argument is cast to a Placeable.PlacementScope and
 * passed to a method of the ExposedDropdownMenuPopup lambda class, or it is cast to a
 * SemanticsPropertyReceiver and passed to ExposedDropdownMenuPopup_androidKt.
 */
package androidx.compose.material.internal;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class QWxBNWfqEOb4VRwcWuLH3vyc18nB implements Function1 {
    // Selects which target the call is forwarded to.
    public final int fLjrh9XKnikiVuyQ6MT2c;

    public QWxBNWfqEOb4VRwcWuLH3vyc18nB(int i) {
        this.fLjrh9XKnikiVuyQ6MT2c = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.fLjrh9XKnikiVuyQ6MT2c;
        if (i == 0) {
            return ExposedDropdownMenuPopup_androidKt$ExposedDropdownMenuPopup$6$1.wST6vN92AveYnL25BxEon((Placeable.PlacementScope) obj);
        }
        // Every selector other than 0 lands here, so the argument must then be a
        // SemanticsPropertyReceiver or the cast throws ClassCastException.
        return ExposedDropdownMenuPopup_androidKt.KYUpu9Z1PTFLileNEfLBo((SemanticsPropertyReceiver) obj);
    }
}
