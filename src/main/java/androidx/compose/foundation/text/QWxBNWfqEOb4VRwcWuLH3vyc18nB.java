/*
 * Adapts a content lambda plus an int to the two-argument Composer callback shape. A
 * construction-time tag dispatches to one of five helpers across secure text field, context-menu
 * dropdown, selection container, effects and inspection code. Each helper receives the same four
 * values: the captured lambda, the captured int, the composer and the int passed at call time.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.tooling.InspectableKt;

import kotlin.jvm.functions.Function2;

public final class QWxBNWfqEOb4VRwcWuLH3vyc18nB implements Function2 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Function2 bXfekG2toe4hHTjvqYy9Yn;
    public final int HfzOAabAlH0TDoCcfG3Q8f;

    /**
     * Argument order differs from field order. The first int is the captured value passed to
     * helpers, and the second is the branch tag.
     */
    public QWxBNWfqEOb4VRwcWuLH3vyc18nB(int i, int i2, Function2 function2) {
        this.fLjrh9XKnikiVuyQ6MT2c = i2;
        this.bXfekG2toe4hHTjvqYy9Yn = function2;
        this.HfzOAabAlH0TDoCcfG3Q8f = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        int i = this.fLjrh9XKnikiVuyQ6MT2c;
        Composer composer = (Composer) obj;
        // The second argument is unboxed before dispatch, so a null there throws
        // NullPointerException whatever the branch.
        intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return BasicSecureTextFieldKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, composer, intValue);
            case 1:
                return DefaultTextContextMenuDropdownProvider_androidKt.B0Jcr52iVCbWjtxJcKZeEeXc5(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, composer, intValue);
            case 2:
                return SelectionContainerKt.b51iuqjdYa6MO11n(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, composer, intValue);
            case 3:
                return EffectsKt.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, composer, intValue);
            // Tags 4 and above, and any negative tag, reach this branch.
            default:
                return InspectableKt.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, composer, intValue);
        }
    }
}
