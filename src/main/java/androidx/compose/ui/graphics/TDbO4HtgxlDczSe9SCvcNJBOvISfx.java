/*
 * Adapts a Kotlin Function1 into a java.util.function.DoubleUnaryOperator. An integer selector,
 * fixed at construction, chooses which ColorSpaceVerificationHelper static method receives the
 * stored function and each input value.
 */
package androidx.compose.ui.graphics;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class TDbO4HtgxlDczSe9SCvcNJBOvISfx implements DoubleUnaryOperator {
    public final int vPUu2EqYvFJ2rN5riK4tFa;
    public final Function1 yfX1oaX8MSTkv;

    public TDbO4HtgxlDczSe9SCvcNJBOvISfx(Function1 function1, int i) {
        this.vPUu2EqYvFJ2rN5riK4tFa = i;
        this.yfX1oaX8MSTkv = function1;
    }

    @Override
    public final double applyAsDouble(double d) {
        int i = this.vPUu2EqYvFJ2rN5riK4tFa;
        Function1 function1 = this.yfX1oaX8MSTkv;
        // Selector 0 routes to xLDaaQqVEQBbbC0, and every other value, including negatives, falls
        // to vPUu2EqYvFJ2rN5riK4tFa.
        switch (i) {
            case 0:
                return ColorSpaceVerificationHelper.xLDaaQqVEQBbbC0(function1, d);
            default:
                return ColorSpaceVerificationHelper.vPUu2EqYvFJ2rN5riK4tFa(function1, d);
        }
    }
}
