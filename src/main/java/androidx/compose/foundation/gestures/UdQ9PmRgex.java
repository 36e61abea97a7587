/*
 * Holds one captured object and, when invoked, passes it to one of three static methods chosen by
 * the variant. The object is read as a Density for AnchoredDraggableKt, as a Channel for
 * MouseWheelScrollingLogic, or as a Scrollable2DNode.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.Channel;

public final class UdQ9PmRgex implements Function0 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final java.lang.Object bXfekG2toe4hHTjvqYy9Yn;

    public UdQ9PmRgex(java.lang.Object captured, int variant) {
        this.fLjrh9XKnikiVuyQ6MT2c = variant;
        this.bXfekG2toe4hHTjvqYy9Yn = captured;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return androidx.compose.foundation.gestures.AnchoredDraggableKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ((Density) this.bXfekG2toe4hHTjvqYy9Yn);
            case 1:
                return androidx.compose.foundation.gestures.MouseWheelScrollingLogic.DWFROFO3pT2JW4bpSeR1NuVD4S4T((Channel) this.bXfekG2toe4hHTjvqYy9Yn);
            // Any variant other than 0 or 1 takes this branch, so the captured object must then be
            // a Scrollable2DNode.
            default:
                androidx.compose.foundation.gestures.Scrollable2DNode node = (Scrollable2DNode) this.bXfekG2toe4hHTjvqYy9Yn;
                return androidx.compose.foundation.gestures.Scrollable2DNode.DWFROFO3pT2JW4bpSeR1NuVD4S4T(node);
        }
    }
}
