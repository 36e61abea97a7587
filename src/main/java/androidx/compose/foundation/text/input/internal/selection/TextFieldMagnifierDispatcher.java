/*
 * Holds a TextFieldMagnifierNodeImpl28 in a one-argument function that applies either a Density or
 * a DpSize to it, so one class serves both callbacks.
 */
package androidx.compose.foundation.text.input.internal.selection;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;

import kotlin.jvm.functions.Function1;

public final class TextFieldMagnifierDispatcher implements Function1 {
    // Selects whether invoke() takes a Density or a DpSize.
    public final int kind;
    public final TextFieldMagnifierNodeImpl28 magnifier;

    /**
     * Kind 0 takes a Density; any other value takes a DpSize, and invoke casts the argument to
     * match.
     */
    public TextFieldMagnifierDispatcher(TextFieldMagnifierNodeImpl28 textFieldMagnifierNodeImpl, int i) {
        this.kind = i;
        this.magnifier = textFieldMagnifierNodeImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return TextFieldMagnifierNodeImpl28.applyDensity(this.magnifier, (Density) obj);
            default:
                // A Density passed with a nonzero kind fails this DpSize cast with
                // ClassCastException.
                return TextFieldMagnifierNodeImpl28.applySize(this.magnifier, (DpSize) obj);
        }
    }
}
