/*
 * Defers a call that takes a fixed index on a TextFieldDecoratorModifierNode, as a no-argument
 * function whose kind picks one of two node callbacks; the node and index are set at construction
 * and are final.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class DecoratorIndexThunk implements Function0 {
    // Selects which node callback invoke() runs.
    public final int kind;
    public final TextFieldDecoratorModifierNode decoratorNode;
    public final int index;

    /**
     * The parameter order is node, index, then kind; kind 0 selects onIndexedAction and every
     * other value the default callback.
     */
    public DecoratorIndexThunk(TextFieldDecoratorModifierNode node, int index, int kind) {
        this.kind = kind;
        this.decoratorNode = node;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TextFieldDecoratorModifierNode.onIndexedAction(this.decoratorNode, this.index);
            default:
                return TextFieldDecoratorModifierNode.onIndexedActionDefault(this.decoratorNode, this.index);
        }
    }
}
