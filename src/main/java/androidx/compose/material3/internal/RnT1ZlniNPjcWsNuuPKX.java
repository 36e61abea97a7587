/*
 * Keeps a selector and two untyped captured values. On invoke it casts them to the pair of types
 * the selected static method expects and forwards them. The same two fields serve every case, so
 * the caller must supply objects whose runtime types match the index it chooses.
 */
package androidx.compose.material3.internal;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.TooltipState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

// Runs one of several two-argument lambdas, chosen by index; the captured values are cast per case.
public final class RnT1ZlniNPjcWsNuuPKX implements Function0 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    /**
     * Its type depends on the selector: for example a Listener for 0, an AnchoredDraggableState
     * for 1, a Channel for 2, and a CoroutineScope for anything else.
     */
    public final Object bXfekG2toe4hHTjvqYy9Yn;
    public final Object HfzOAabAlH0TDoCcfG3Q8f;

    public RnT1ZlniNPjcWsNuuPKX(int index, Object first, Object second) {
        this.fLjrh9XKnikiVuyQ6MT2c = index;
        this.bXfekG2toe4hHTjvqYy9Yn = first;
        this.HfzOAabAlH0TDoCcfG3Q8f = second;
    }

    @Override
    public final Object invoke() {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return AccessibilityServiceStateProvider_androidKt.PLFwAtr02i((Listener) this.bXfekG2toe4hHTjvqYy9Yn, (AccessibilityManager) this.HfzOAabAlH0TDoCcfG3Q8f);
            case 1:
                // Case 1 casts only the first value and forwards the second as a plain Object.
                return AnchoredDraggableState.KYUpu9Z1PTFLileNEfLBo((AnchoredDraggableState) this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f);
            case 2:
                return AnimatedShapeKt.wST6vN92AveYnL25BxEon((Channel) this.bXfekG2toe4hHTjvqYy9Yn, (RoundedCornerShape) this.HfzOAabAlH0TDoCcfG3Q8f);
            // Any selector other than 0, 1 or 2 lands here. Mismatched captured types therefore
            // surface as ClassCastException at call time, not at construction.
            default:
                return BasicTooltipKt.yLBikd3YRlA((CoroutineScope) this.bXfekG2toe4hHTjvqYy9Yn, (TooltipState) this.HfzOAabAlH0TDoCcfG3Q8f);
        }
    }
}
