/*
 * Defers a call on a held target until invoked: selection handle gestures, cursor, start and end
 * handle info, copy, cut and paste menu items, or restarting a magnifier animation, chosen by
 * kind.
 */
package androidx.compose.foundation.text.input.internal.selection;

import kotlin.jvm.functions.Function0;

public final class SelectionStateThunk implements Function0 {
    // Selects which callback invoke() runs; the default case expects a TextFieldMagnifierNodeImpl28.
    public final int kind;
    /**
     * Typed as Object because one class serves two target types; the cast happens only in invoke,
     * so a target that does not match its kind is not caught at construction and fails there with
     * ClassCastException.
     */
    public final Object state;

    public SelectionStateThunk(Object target, int i) {
        this.kind = i;
        this.state = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 6 all cast the same field to TextFieldSelectionState.
                return TextFieldSelectionState$selectionHandleGestures$2$2.onSelectionHandleGesture((TextFieldSelectionState) this.state);
            case 1:
                return TextFieldSelectionState.cursorHandleInfo((TextFieldSelectionState) this.state);
            case 2:
                return TextFieldSelectionState.startHandleInfo((TextFieldSelectionState) this.state);
            case 3:
                return TextFieldSelectionState.endHandleInfo((TextFieldSelectionState) this.state);
            case 4:
                return TextFieldSelectionState_androidKt.onCopyMenuItem((TextFieldSelectionState) this.state);
            case 5:
                return TextFieldSelectionState_androidKt.onCutMenuItem((TextFieldSelectionState) this.state);
            case 6:
                return TextFieldSelectionState_androidKt.onPasteMenuItem((TextFieldSelectionState) this.state);
            default:
                return TextFieldMagnifierNodeImpl28$restartAnimationJob$1.onRestartAnimation((TextFieldMagnifierNodeImpl28) this.state);
        }
    }
}
