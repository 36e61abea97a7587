/*
 * Fits a stored function into the Function3 shape used for movable content, forwarding it with the
 * parameter, Composer and Integer received on each call.
 */
package androidx.compose.runtime;

import kotlin.Function;
import kotlin.Triple;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

// Movable content lambda with three parameters; the stored function is cast per case.
public final class BpctdgJzRu5pn5xatjpq8JFCA2UzW implements Function3 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Function bXfekG2toe4hHTjvqYy9Yn;

    public BpctdgJzRu5pn5xatjpq8JFCA2UzW(Function function, int index) {
        this.fLjrh9XKnikiVuyQ6MT2c = index;
        this.bXfekG2toe4hHTjvqYy9Yn = function;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Selectors 0 and 1 cast the stored function to Function5 and the first argument to
        // Triple. Any other selector casts the function to Function3 and passes the first argument
        // uncast. A function of the wrong arity throws ClassCastException only when invoked.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return MovableContentKt.SsdFKTPG3PLsNh((Function5) this.bXfekG2toe4hHTjvqYy9Yn, (Triple) p1, (Composer) p2, (Integer) p3);
            case 1:
                return MovableContentKt.lLLWCytjdlqXy7saU9wHgHKJt4cr((Function5) this.bXfekG2toe4hHTjvqYy9Yn, (Triple) p1, (Composer) p2, (Integer) p3);
            default:
                return MovableContentKt.B0Jcr52iVCbWjtxJcKZeEeXc5((Function3) this.bXfekG2toe4hHTjvqYy9Yn, p1, (Composer) p2, (Integer) p3);
        }
    }
}
