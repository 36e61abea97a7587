/*
 * Defers one of fourteen actions on a TextFieldDecoratorModifierNode until the no-argument
 * function is invoked, so pointer input, input-session start and the click, clipboard, focus,
 * keyboard, autofill and selection actions can share one class. The node is fixed at construction
 * and kind picks the action.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class TextFieldDecoratorNodeThunk implements Function0 {
    // Selects which node callback invoke() runs.
    public final int kind;
    public final TextFieldDecoratorModifierNode node;

    /**
     * Any kind outside 0 to 12, including negative values, falls to startInputAction.
     */
    public TextFieldDecoratorNodeThunk(TextFieldDecoratorModifierNode node, int i) {
        this.kind = i;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case passes the same node and returns whatever the node method returns, so the
        // result type depends on kind.
        switch (this.kind) {
            case 0:
                return TextFieldDecoratorModifierNode$pointerInputNode$1$1$1$2.onPointerInput(this.node);
            case 1:
                return TextFieldDecoratorModifierNode$startInputSession$1$1.onStartInputSession(this.node);
            case 2:
                return TextFieldDecoratorModifierNode.onClickAction(this.node);
            case 3:
                return TextFieldDecoratorModifierNode.onLongClickAction(this.node);
            case 4:
                return TextFieldDecoratorModifierNode.copyAction(this.node);
            case 5:
                return TextFieldDecoratorModifierNode.cutAction(this.node);
            case 6:
                return TextFieldDecoratorModifierNode.pasteAction(this.node);
            case 7:
                return TextFieldDecoratorModifierNode.selectAllAction(this.node);
            case 8:
                return TextFieldDecoratorModifierNode.requestFocusAction(this.node);
            case 9:
                return TextFieldDecoratorModifierNode.showKeyboardAction(this.node);
            case 10:
                return TextFieldDecoratorModifierNode.hideKeyboardAction(this.node);
            case 11:
                return TextFieldDecoratorModifierNode.autofillAction(this.node);
            case 12:
                return TextFieldDecoratorModifierNode.clearSelectionAction(this.node);
            default:
                return TextFieldDecoratorModifierNode.startInputAction(this.node);
        }
    }
}
