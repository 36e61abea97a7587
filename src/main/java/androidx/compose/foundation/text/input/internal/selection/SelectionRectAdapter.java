/*
 * Forwards any Rect it receives to TextFieldSelectionState.transformRect and returns that result,
 * keeping no state.
 */
package androidx.compose.foundation.text.input.internal.selection;

import androidx.compose.ui.geometry.Rect;

import kotlin.jvm.functions.Function1;

public final class SelectionRectAdapter implements Function1 {
    public SelectionRectAdapter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a Rect throws ClassCastException here.
        return TextFieldSelectionState.transformRect((Rect) obj);
    }
}
