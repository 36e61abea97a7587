/*
 * Bundles two flags, a Role and a callback as a three-argument function of Modifier, Composer and
 * changed mask, and forwards all of them to a static method chosen by tag. Tag 0 calls
 * SelectableKt with the callback as a Function0; any other tag calls ToggleableKt with it as a
 * Function1.
 */
package androidx.compose.foundation.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class UdQ9PmRgex implements Function3 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final boolean bXfekG2toe4hHTjvqYy9Yn;
    public final Role LVSsKC2ipJ8i0dMdbF;
    /**
     * Typed only as Function, so it must match the tag: a Function1 under tag 0, or a Function0
     * under any other tag, fails the cast in invoke.
     */
    public final Function LmRsXqw7MM;
    public final boolean HfzOAabAlH0TDoCcfG3Q8f;

    public UdQ9PmRgex(final boolean first, final boolean second, final Role role, final Function function, final int id) {
        this.fLjrh9XKnikiVuyQ6MT2c = id;
        this.bXfekG2toe4hHTjvqYy9Yn = first;
        this.HfzOAabAlH0TDoCcfG3Q8f = second;
        this.LVSsKC2ipJ8i0dMdbF = role;
        this.LmRsXqw7MM = function;
    }

    @Override
    public final Object invoke(final Object modifier, final Object composer, final Object changed) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0: {
                return SelectableKt.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, (Function0)this.LmRsXqw7MM, (Modifier)modifier, (Composer)composer, (int)changed);
            }
            default: {
                return ToggleableKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, (Function1)this.LmRsXqw7MM, (Modifier)modifier, (Composer)composer, (int)changed);
            }
        }
    }
}
