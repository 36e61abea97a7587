/*
 * Bound to a WindowInsetsNestedScrollConnection. Variant 0 reads its argument as a
 * DisposableEffectScope and passes both to a WindowInsetsConnection_androidKt method. Any other
 * variant reads it as an Animatable and passes both to a
 * WindowInsetsNestedScrollConnection$fling$3$1 method.
 */
package androidx.compose.foundation.layout;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class DndYawa0SuGkpywdLFbJMAwL0lOG4 implements Function1 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final androidx.compose.foundation.layout.WindowInsetsNestedScrollConnection bXfekG2toe4hHTjvqYy9Yn;

    public DndYawa0SuGkpywdLFbJMAwL0lOG4(androidx.compose.foundation.layout.WindowInsetsNestedScrollConnection input0, int variant) {
        this.fLjrh9XKnikiVuyQ6MT2c = variant;
        this.bXfekG2toe4hHTjvqYy9Yn = input0;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object input0) {
        // The argument is cast only inside the chosen branch, so its required type depends on the
        // variant.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return androidx.compose.foundation.layout.WindowInsetsConnection_androidKt.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn, (DisposableEffectScope) input0);
            default:
                return androidx.compose.foundation.layout.WindowInsetsNestedScrollConnection$fling$3$1.yLBikd3YRlA(this.bXfekG2toe4hHTjvqYy9Yn, (Animatable) input0);
        }
    }
}
