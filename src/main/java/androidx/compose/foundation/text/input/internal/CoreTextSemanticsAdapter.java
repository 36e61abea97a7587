/*
 * Wraps a CoreTextFieldSemanticsModifierNode as a one-argument function, so that one class can
 * serve three semantics callbacks chosen by an integer kind. Each call casts its argument to the
 * type the chosen callback needs, passes it with the captured node, and boxes the boolean that
 * comes back.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CoreTextSemanticsAdapter implements Function1 {
    // Selects which semantics callback invoke() runs.
    public final int kind;
    public final CoreTextFieldSemanticsModifierNode semanticsModifierNode;

    /**
     * The kind is fixed here and never changes; 0 selects fill data, 1 selects the layout result
     * list, and any other value selects annotated text.
     */
    public CoreTextSemanticsAdapter(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int i) {
        this.kind = i;
        this.semanticsModifierNode = coreTextFieldSemanticsModifierNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = this.semanticsModifierNode;
                // The argument must be a FillableData; anything else throws ClassCastException at
                // this cast.
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.onFillData(coreTextFieldSemanticsModifierNode, (FillableData) obj));
            case 1:
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode2 = this.semanticsModifierNode;
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.onLayoutResultList(coreTextFieldSemanticsModifierNode2, (List) obj));
            // Every kind other than 0 and 1 reaches this case, so an unexpected kind casts the
            // argument to AnnotatedString.
            default:
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode3 = this.semanticsModifierNode;
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.onAnnotatedText(coreTextFieldSemanticsModifierNode3, (AnnotatedString) obj));
        }
    }
}
