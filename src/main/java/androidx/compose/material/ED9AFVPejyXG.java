/*
 * Holds a Function0, Modifier, flag, PaddingValues, MutableInteractionSource, Function3 and two
 * int flag words. When invoked with a Composer and an Integer, it forwards them unchanged,
 * followed by those two arguments, to AndroidMenu_androidKt for index 0 or to MenuKt otherwise.
 * Both targets receive the same values in the same order, so one field layout serves either
 * branch.
 */
package androidx.compose.material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ED9AFVPejyXG implements Function2 {
    // selects which call invoke() makes
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final int k3KztDR5f7mxRK3unHtRXRKZ;
    public final int CzAfEvk17E5PlOuTZAxqD;
    public final Function3 sjtKENYWcg;
    public final MutableInteractionSource y5xfEWSRrnFiwcnT8dqYc;
    public final PaddingValues LmRsXqw7MM;
    public final boolean LVSsKC2ipJ8i0dMdbF;
    public final Modifier HfzOAabAlH0TDoCcfG3Q8f;
    public final Function0 bXfekG2toe4hHTjvqYy9Yn;

    /**
     * The last argument is the selector, not the int passed just before it. changedFlags and
     * defaultFlags are copied as-is and passed through in that order, so swapping them at the call
     * site reaches the helper swapped.
     */
    public ED9AFVPejyXG(Function0 function, Modifier modifier, boolean flag, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, Function3 composable, int changedFlags, int defaultFlags, int index) {
        this.fLjrh9XKnikiVuyQ6MT2c = index;
        this.bXfekG2toe4hHTjvqYy9Yn = function;
        this.HfzOAabAlH0TDoCcfG3Q8f = modifier;
        this.LVSsKC2ipJ8i0dMdbF = flag;
        this.LmRsXqw7MM = paddingValues;
        this.y5xfEWSRrnFiwcnT8dqYc = mutableInteractionSource;
        this.sjtKENYWcg = composable;
        this.k3KztDR5f7mxRK3unHtRXRKZ = changedFlags;
        this.CzAfEvk17E5PlOuTZAxqD = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return AndroidMenu_androidKt.yLBikd3YRlA(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, this.sjtKENYWcg, this.k3KztDR5f7mxRK3unHtRXRKZ, this.CzAfEvk17E5PlOuTZAxqD, (Composer) composer, ((Integer) changed).intValue());
            default:
                return MenuKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, this.sjtKENYWcg, this.k3KztDR5f7mxRK3unHtRXRKZ, this.CzAfEvk17E5PlOuTZAxqD, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
