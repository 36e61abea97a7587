/*
 * Captures a value, an AnimationSpec and a Function1. When invoked, it calls a SwipeableKt helper
 * with them reordered as spec, function, value and returns that helper's result.
 */
package androidx.compose.material;

import androidx.compose.animation.core.AnimationSpec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Gp0a8b4jTRAKfw3Kwag3Ovg6qyQ8n implements Function0 {
    public final AnimationSpec bXfekG2toe4hHTjvqYy9Yn;
    public final Function1 HfzOAabAlH0TDoCcfG3Q8f;
    public final Object fLjrh9XKnikiVuyQ6MT2c;

    /**
     * The constructor takes the value first, but invoke() passes it last, so both orders must stay
     * aligned when editing either side.
     */
    public Gp0a8b4jTRAKfw3Kwag3Ovg6qyQ8n(Object value, AnimationSpec animationSpec, Function1 function) {
        this.fLjrh9XKnikiVuyQ6MT2c = value;
        this.bXfekG2toe4hHTjvqYy9Yn = animationSpec;
        this.HfzOAabAlH0TDoCcfG3Q8f = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SwipeableKt.yLBikd3YRlA(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.fLjrh9XKnikiVuyQ6MT2c);
    }
}
