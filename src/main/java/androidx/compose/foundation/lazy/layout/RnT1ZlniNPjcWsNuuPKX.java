/*
 * Adapts one of two static calls into a Function1 over an Animatable. The GraphicsLayer and
 * LazyLayoutItemAnimation captured at construction are passed first, followed by the invoke
 * argument cast to Animatable. Case 0 routes to LazyLayoutItemAnimation$animateAppearance$2, and
 * every other index routes to LazyLayoutItemAnimation$animateDisappearance$1.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.jvm.functions.Function1;

public final class RnT1ZlniNPjcWsNuuPKX implements Function1 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final GraphicsLayer bXfekG2toe4hHTjvqYy9Yn;
    public final LazyLayoutItemAnimation HfzOAabAlH0TDoCcfG3Q8f;

    public RnT1ZlniNPjcWsNuuPKX(GraphicsLayer graphicsLayer, LazyLayoutItemAnimation lazyLayoutItemAnimation, int caseIndex) {
        this.fLjrh9XKnikiVuyQ6MT2c = caseIndex;
        this.bXfekG2toe4hHTjvqYy9Yn = graphicsLayer;
        this.HfzOAabAlH0TDoCcfG3Q8f = lazyLayoutItemAnimation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                // The cast throws ClassCastException when p1 is not an Animatable.
                return LazyLayoutItemAnimation$animateAppearance$2.yLBikd3YRlA(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, (Animatable) p1);
            default:
                return LazyLayoutItemAnimation$animateDisappearance$1.yLBikd3YRlA(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, (Animatable) p1);
        }
    }
}
