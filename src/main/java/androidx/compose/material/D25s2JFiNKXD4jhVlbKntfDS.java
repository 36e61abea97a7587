/*
 * Captures five untyped values and, when called with three arguments, forwards all eight to one of
 * two static helpers picked by a stored index. Both the stored values and the first argument are
 * cast to concrete types only inside invoke(). A mismatch between what the constructor received
 * and the chosen branch therefore shows up as a ClassCastException at call time, not at
 * construction. The third argument is unboxed with intValue(), so it must be a non-null Integer.
 */
package androidx.compose.material;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class D25s2JFiNKXD4jhVlbKntfDS implements Function3 {
    // selects which call invoke() makes
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Object bXfekG2toe4hHTjvqYy9Yn;
    public final Object HfzOAabAlH0TDoCcfG3Q8f;
    public final Object LVSsKC2ipJ8i0dMdbF;
    public final Object LmRsXqw7MM;
    public final Object y5xfEWSRrnFiwcnT8dqYc;

    /**
     * Values are stored in the order given. Index 0 expects SnackbarData, SnackbarData, List,
     * FadeInFadeOutState and String, with a Function2 argument later. Any other index expects Set,
     * Function1, DismissState, Function3 and Function3, with a BoxWithConstraintsScope argument.
     */
    public D25s2JFiNKXD4jhVlbKntfDS(Object first, Object second, Object third, Object fourth, Object fifth, int index) {
        this.fLjrh9XKnikiVuyQ6MT2c = index;
        this.bXfekG2toe4hHTjvqYy9Yn = first;
        this.HfzOAabAlH0TDoCcfG3Q8f = second;
        this.LVSsKC2ipJ8i0dMdbF = third;
        this.LmRsXqw7MM = fourth;
        this.y5xfEWSRrnFiwcnT8dqYc = fifth;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object arg, Object composer, Object changed) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return SnackbarHostKt.SsdFKTPG3PLsNh((SnackbarData) this.bXfekG2toe4hHTjvqYy9Yn, (SnackbarData) this.HfzOAabAlH0TDoCcfG3Q8f, (List) this.LVSsKC2ipJ8i0dMdbF, (FadeInFadeOutState) this.LmRsXqw7MM, (String) this.y5xfEWSRrnFiwcnT8dqYc, (Function2) arg, (Composer) composer, ((Integer) changed).intValue());
            default:
                return SwipeToDismissKt.wST6vN92AveYnL25BxEon((Set) this.bXfekG2toe4hHTjvqYy9Yn, (Function1) this.HfzOAabAlH0TDoCcfG3Q8f, (DismissState) this.LVSsKC2ipJ8i0dMdbF, (Function3) this.LmRsXqw7MM, (Function3) this.y5xfEWSRrnFiwcnT8dqYc, (BoxWithConstraintsScope) arg, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
