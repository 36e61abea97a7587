/*
 * Holds a long offset and, when invoked with no argument, passes it to a mouse-selection start
 * handler or a text-drag start or drag handler chosen by kind.
 */
package androidx.compose.foundation.text.input.internal.selection;

import kotlin.jvm.functions.Function0;

public final class SelectionOffsetThunk implements Function0 {
    // Selects which observer callback invoke() runs.
    public final int kind;
    /**
     * Passed unchanged to every handler: kind 0 goes to the mouse observer, 1 to drag start, and
     * any other value to drag.
     */
    public final long offset;

    public SelectionOffsetThunk(long j, int i) {
        this.kind = i;
        this.offset = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TextFieldSelectionState.TextFieldMouseSelectionObserver.onStartAt(this.offset);
            case 1:
                return TextFieldSelectionState.TextFieldTextDragObserver.onDragStartAt(this.offset);
            default:
                return TextFieldSelectionState.TextFieldTextDragObserver.onDragAt(this.offset);
        }
    }
}
