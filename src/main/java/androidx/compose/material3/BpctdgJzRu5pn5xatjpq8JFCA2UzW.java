/*
 * Defers one of three composable calls until a Composer and change flags arrive through invoke().
 * The object captures six argument values and a selector in final fields. invoke() casts these
 * values to the selected call's parameter types and passes them in a fixed order, with its own two
 * arguments added at the end.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BpctdgJzRu5pn5xatjpq8JFCA2UzW implements Function2 {
    public final Object bXfekG2toe4hHTjvqYy9Yn;
    /**
     * Declared with the common Function supertype because it holds a Function1 for kinds 0 and 1
     * and a Function0 for the default kind. invoke() casts it to match.
     */
    public final Function LmRsXqw7MM;
    public final Modifier HfzOAabAlH0TDoCcfG3Q8f;
    public final int LVSsKC2ipJ8i0dMdbF;
    public final int y5xfEWSRrnFiwcnT8dqYc;
    public final int sjtKENYWcg;
    // Selects which composable call invoke() dispatches to
    public final int fLjrh9XKnikiVuyQ6MT2c;

    /**
     * Serves kinds 0 and 1, which receive content, modifier, changed, scope and both flag ints in
     * this parameter order. Any other kind reaches the default branch, whose casts expect the
     * fields that the second constructor fills.
     */
    public BpctdgJzRu5pn5xatjpq8JFCA2UzW(Function3 content, Modifier modifier, int changed, Function1 scope, int flagsPrimary, int flagsSecondary, int kind) {
        this.fLjrh9XKnikiVuyQ6MT2c = kind;
        this.bXfekG2toe4hHTjvqYy9Yn = content;
        this.HfzOAabAlH0TDoCcfG3Q8f = modifier;
        this.LVSsKC2ipJ8i0dMdbF = changed;
        this.LmRsXqw7MM = scope;
        this.y5xfEWSRrnFiwcnT8dqYc = flagsPrimary;
        this.sjtKENYWcg = flagsSecondary;
    }

    /**
     * Fixes the selector at 2. The call order differs from this constructor's layout in one place:
     * the receiver goes first, block second, changed third and modifier fourth, followed by the
     * two flag ints.
     */
    public BpctdgJzRu5pn5xatjpq8JFCA2UzW(TimePickerDialogDefaults receiver, Function0 block, int changed, Modifier modifier, int flagsPrimary, int flagsSecondary) {
        this.fLjrh9XKnikiVuyQ6MT2c = 2;
        this.bXfekG2toe4hHTjvqYy9Yn = receiver;
        this.LmRsXqw7MM = block;
        this.LVSsKC2ipJ8i0dMdbF = changed;
        this.HfzOAabAlH0TDoCcfG3Q8f = modifier;
        this.y5xfEWSRrnFiwcnT8dqYc = flagsPrimary;
        this.sjtKENYWcg = flagsSecondary;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be a boxed Integer, because it is unboxed before the call. Kinds 0 and 1
        // share one argument layout and differ only in which class receives the call.
        return switch (fLjrh9XKnikiVuyQ6MT2c) {
            case 0 ->
                    AppBarColumnKt.wST6vN92AveYnL25BxEon((Function3) bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, LVSsKC2ipJ8i0dMdbF, (Function1) LmRsXqw7MM, y5xfEWSRrnFiwcnT8dqYc, sjtKENYWcg, (Composer) composer, ((Integer) changed).intValue());
            case 1 ->
                    AppBarRowKt.wST6vN92AveYnL25BxEon((Function3) bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, LVSsKC2ipJ8i0dMdbF, (Function1) LmRsXqw7MM, y5xfEWSRrnFiwcnT8dqYc, sjtKENYWcg, (Composer) composer, ((Integer) changed).intValue());
            default ->
                    TimePickerDialogDefaults.DWFROFO3pT2JW4bpSeR1NuVD4S4T((TimePickerDialogDefaults) bXfekG2toe4hHTjvqYy9Yn, (Function0) LmRsXqw7MM, LVSsKC2ipJ8i0dMdbF, HfzOAabAlH0TDoCcfG3Q8f, y5xfEWSRrnFiwcnT8dqYc, sjtKENYWcg, (Composer) composer, ((Integer) changed).intValue());
        };
    }
}
