/*
 * Turns one captured object into a single-argument callback for eight unrelated text tasks. The
 * arguments these callbacks receive are placement scopes, offsets, a semantics receiver, a
 * disposable-effect scope, a focus state and a float. The construction tag decides both the helper
 * called and how the captured object and the argument are cast, so the creator must pair each tag
 * with matching types.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class RnT1ZlniNPjcWsNuuPKX implements Function1 {
    /**
     * Values 0 through 6 name specific branches. 7 and any other value fall to the default, which
     * places a captured Placeable.
     */
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Object bXfekG2toe4hHTjvqYy9Yn;

    public RnT1ZlniNPjcWsNuuPKX(Object obj, int i) {
        this.fLjrh9XKnikiVuyQ6MT2c = i;
        this.bXfekG2toe4hHTjvqYy9Yn = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                // Cases 0 and 7 both receive a placement scope, but 0 captures a list while 7
                // captures a single Placeable.
                return AnnotatedStringResolveInlineContentKt$InlineChildren$1$2$1.wST6vN92AveYnL25BxEon((ArrayList) this.bXfekG2toe4hHTjvqYy9Yn, (Placeable.PlacementScope) obj);
            case 1:
                // Cases 1 and 4 both take an Offset. They differ in what was captured: a State
                // here and a TextDragObserver in case 4.
                return TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1.wST6vN92AveYnL25BxEon((State) this.bXfekG2toe4hHTjvqYy9Yn, (Offset) obj);
            case 2:
                return AndroidCursorHandle_androidKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ((OffsetProvider) this.bXfekG2toe4hHTjvqYy9Yn, (SemanticsPropertyReceiver) obj);
            case 3:
                return BasicTextFieldKt.lLLWCytjdlqXy7saU9wHgHKJt4cr((TextFieldSelectionState) this.bXfekG2toe4hHTjvqYy9Yn, (DisposableEffectScope) obj);
            case 4:
                return LongPressTextDragObserverKt.yLBikd3YRlA((TextDragObserver) this.bXfekG2toe4hHTjvqYy9Yn, (Offset) obj);
            case 5:
                return SecureTextFieldController.wST6vN92AveYnL25BxEon((SecureTextFieldController) this.bXfekG2toe4hHTjvqYy9Yn, (FocusState) obj);
            case 6:
                // Here the argument arrives as a boxed Float and is passed on boxed, so a null
                // passes the cast at this point.
                return TextFieldScrollKt.wST6vN92AveYnL25BxEon((TextFieldScrollerPosition) this.bXfekG2toe4hHTjvqYy9Yn, (Float) obj);
            default:
                return TextFieldSizeKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T((Placeable) this.bXfekG2toe4hHTjvqYy9Yn, (Placeable.PlacementScope) obj);
        }
    }
}
