/*
 * Takes no state; it casts its three arguments to two pointer input changes and an offset, in that
 * order, and returns the result of one DragGestureDetectorKt method.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function3;

public final class ED9AFVPejyXG implements Function3 {
    @Override
    public final java.lang.Object invoke(java.lang.Object input0, java.lang.Object input1, java.lang.Object input2) {
        return androidx.compose.foundation.gestures.DragGestureDetectorKt.ebhKlYJuzwVWncFZJwUH((PointerInputChange) input0, (PointerInputChange) input1, (Offset) input2);
    }
}
