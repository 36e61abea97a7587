/*
 * Captures the arguments of a TabRowKt call so they can be passed around as a two-argument
 * function and replayed later with a Composer and an int. invoke casts its two arguments and
 * forwards them, after the seven stored values, to one of two TabRowKt methods picked by the
 * variant number. The fields are final and set only in the constructor, so every call replays the
 * same captured values.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class YI4nziz8Y2wf implements Function2 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Modifier bXfekG2toe4hHTjvqYy9Yn;
    public final long HfzOAabAlH0TDoCcfG3Q8f;
    public final long LVSsKC2ipJ8i0dMdbF;
    public final Function3 LmRsXqw7MM;
    public final Function2 y5xfEWSRrnFiwcnT8dqYc;
    public final Function2 sjtKENYWcg;
    public final int k3KztDR5f7mxRK3unHtRXRKZ;

    /**
     * variant comes last in the parameter list but is stored first. The other seven parameters
     * reach TabRowKt in the same order they are listed here, so reordering them silently swaps
     * arguments of the same type, such as the two longs or the two Function2 slots.
     */
    public YI4nziz8Y2wf(Modifier modifier, long containerColor, long contentColor, Function3 content, Function2 indicator, Function2 divider, int flags, int variant) {
        this.fLjrh9XKnikiVuyQ6MT2c = variant;
        this.bXfekG2toe4hHTjvqYy9Yn = modifier;
        this.HfzOAabAlH0TDoCcfG3Q8f = containerColor;
        this.LVSsKC2ipJ8i0dMdbF = contentColor;
        this.LmRsXqw7MM = content;
        this.y5xfEWSRrnFiwcnT8dqYc = indicator;
        this.sjtKENYWcg = divider;
        this.k3KztDR5f7mxRK3unHtRXRKZ = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Only 0 selects B0Jcr52iVCbWjtxJcKZeEeXc5; any other value, for example 1, 5 or -1, falls
        // to the default branch and calls lLLWCytjdlqXy7saU9wHgHKJt4cr.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Unboxing throws ClassCastException if flagsArg is not an Integer, and
                // NullPointerException if it is null.
                int intValue = (Integer) flagsArg;
                return TabRowKt.B0Jcr52iVCbWjtxJcKZeEeXc5(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, this.sjtKENYWcg, this.k3KztDR5f7mxRK3unHtRXRKZ, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                return TabRowKt.lLLWCytjdlqXy7saU9wHgHKJt4cr(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, this.sjtKENYWcg, this.k3KztDR5f7mxRK3unHtRXRKZ, composer, intValue);
            }
        }
    }
}
