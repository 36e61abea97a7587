/*
 * Adapts one of two text-link callbacks to the single-argument function interface. A tag chosen at
 * construction decides which static helper receives the captured link scope, the captured function
 * and the call's argument.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class B4egqI5GOVOXHpS implements Function1 {
    /**
     * Selects the branch in invoke. 0 treats the argument as a text layout result; any other value
     * treats it as a disposable-effect scope.
     */
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final TextLinkScope bXfekG2toe4hHTjvqYy9Yn;
    public final Function1 HfzOAabAlH0TDoCcfG3Q8f;

    public B4egqI5GOVOXHpS(TextLinkScope textLinkScope, Function1 function1, int i) {
        this.fLjrh9XKnikiVuyQ6MT2c = i;
        this.bXfekG2toe4hHTjvqYy9Yn = textLinkScope;
        this.HfzOAabAlH0TDoCcfG3Q8f = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return BasicTextKt.PLFwAtr02i(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, (TextLayoutResult) obj);
            default:
                // Any tag other than 0 lands here, so the argument must then be a
                // DisposableEffectScope or the cast throws ClassCastException.
                return TextLinkScope.yLBikd3YRlA(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, (DisposableEffectScope) obj);
        }
    }
}
