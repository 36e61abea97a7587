/*
 * Holds a TextDragObserver and hands it, with each PointerInputChange passed to invoke, to one of
 * two SelectionGesturesKt methods. Kind 0 uses DWFROFO3pT2JW4bpSeR1NuVD4S4T and any other kind
 * uses Uq3Xnow2m8IaYiWKzwGlwZInKQ, and invoke returns whatever that method returns.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function1;

public final class WKQKTPWbw3Ypwiy8WO implements Function1 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    /**
     * The same observer instance receives every change routed through this function.
     */
    public final TextDragObserver bXfekG2toe4hHTjvqYy9Yn;

    public WKQKTPWbw3Ypwiy8WO(TextDragObserver textDragObserver, int kind) {
        this.fLjrh9XKnikiVuyQ6MT2c = kind;
        this.bXfekG2toe4hHTjvqYy9Yn = textDragObserver;
    }

    @Override
    public final Object invoke(Object argument) {
        // The kind selects which lambda body this instance runs.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                // The cast throws ClassCastException if the argument is not a PointerInputChange.
                return SelectionGesturesKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn, (PointerInputChange) argument);
            default:
                return SelectionGesturesKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ(this.bXfekG2toe4hHTjvqYy9Yn, (PointerInputChange) argument);
        }
    }
}
