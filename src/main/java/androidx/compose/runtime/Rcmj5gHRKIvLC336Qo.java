/*
 * Fits a captured Function4 into a Function3 that takes a Pair, a Composer and an int, passing all
 * four values to one of two movable content helpers.
 */
package androidx.compose.runtime;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

// Movable content lambda taking a pair of parameters.
public final class Rcmj5gHRKIvLC336Qo implements Function3 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Function4 bXfekG2toe4hHTjvqYy9Yn;

    public Rcmj5gHRKIvLC336Qo(Function4 function, int index) {
        this.fLjrh9XKnikiVuyQ6MT2c = index;
        this.bXfekG2toe4hHTjvqYy9Yn = function;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int index = this.fLjrh9XKnikiVuyQ6MT2c;
        // These casts run before the switch. A wrong argument type, or a null changed-flags value,
        // therefore fails the same way whatever the selector.
        Pair pair = (Pair) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        switch (index) {
            case 0:
                return MovableContentKt.Copvuo1oAXeLkl9oW(this.bXfekG2toe4hHTjvqYy9Yn, pair, composer, intValue);
            // Reached by any selector other than 0.
            default:
                return MovableContentKt.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn, pair, composer, intValue);
        }
    }
}
