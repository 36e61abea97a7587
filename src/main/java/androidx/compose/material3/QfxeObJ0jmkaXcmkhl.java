/*
 * Adapts three callbacks of one EnterAlwaysSearchBarScrollBehavior to Function1, picking the
 * callback by fLjrh9XKnikiVuyQ6MT2c and returning its result.
 */
package androidx.compose.material3;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class QfxeObJ0jmkaXcmkhl implements Function1 {

    // Selects which scroll behavior callback invoke() forwards to.
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final EnterAlwaysSearchBarScrollBehavior bXfekG2toe4hHTjvqYy9Yn;

    public QfxeObJ0jmkaXcmkhl(EnterAlwaysSearchBarScrollBehavior scrollBehavior, int caseIndex) {
        this.fLjrh9XKnikiVuyQ6MT2c = caseIndex;
        this.bXfekG2toe4hHTjvqYy9Yn = scrollBehavior;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {

        // The argument type depends on the index: an AnimationScope for 0, a Float for 1, and an
        // IntSize for 2 or any other value. A type mismatch throws a ClassCastException, and a
        // null Float throws a NullPointerException on unboxing.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return EnterAlwaysSearchBarScrollBehavior.yLBikd3YRlA(this.bXfekG2toe4hHTjvqYy9Yn, (AnimationScope) argument);
            case 1:
                return EnterAlwaysSearchBarScrollBehavior.KYUpu9Z1PTFLileNEfLBo(this.bXfekG2toe4hHTjvqYy9Yn, ((Float) argument).floatValue());
            default:
                return EnterAlwaysSearchBarScrollBehavior.lLLWCytjdlqXy7saU9wHgHKJt4cr(this.bXfekG2toe4hHTjvqYy9Yn, (IntSize) argument);
        }

    }
}
