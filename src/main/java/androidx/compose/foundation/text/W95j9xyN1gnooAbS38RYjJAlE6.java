/*
 * Packs a text field selection state and an int into one two-argument function object, so a single
 * class can stand for either of two BasicTextFieldKt calls. The id fixed at construction picks the
 * call, and each invoke forwards the stored values together with the composer and changed flags it
 * receives.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class W95j9xyN1gnooAbS38RYjJAlE6 implements Function2 {
    public final int id;
    public final TextFieldSelectionState selectionState;
    public final int argument;

    public W95j9xyN1gnooAbS38RYjJAlE6(TextFieldSelectionState textFieldSelectionState, int argument, int id) {
        this.id = id;
        this.selectionState = textFieldSelectionState;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only id 0 reaches the first method, and every other id falls to the default branch. The
        // changed argument must be a boxed Integer, or the cast and unboxing throw.
        switch (this.id) {
            case 0:
                return BasicTextFieldKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ(this.selectionState, this.argument, (Composer) composer, ((Integer) changed).intValue());
            default:
                return BasicTextFieldKt.yLBikd3YRlA(this.selectionState, this.argument, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
