/*
 * Captures a drawer's arguments once and forwards them to one of three NavigationDrawerKt
 * functions, together with the Composer and Integer passed to invoke. All three calls receive the
 * same eleven arguments in the same order. The index in fLjrh9XKnikiVuyQ6MT2c is therefore the
 * only thing that changes which function runs.
 */
package androidx.compose.material3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PndekDDcjKtiyNdmTA5hpzV7 implements Function2 {

    public final int CzAfEvk17E5PlOuTZAxqD;
    public final int FnPQXl3BhVZsVnp;
    // Selects which drawer entry point invoke() forwards to.
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Function3 k3KztDR5f7mxRK3unHtRXRKZ;
    public final long LVSsKC2ipJ8i0dMdbF;
    public final long LmRsXqw7MM;
    public final float y5xfEWSRrnFiwcnT8dqYc;
    public final Modifier bXfekG2toe4hHTjvqYy9Yn;
    public final Shape HfzOAabAlH0TDoCcfG3Q8f;
    public final WindowInsets sjtKENYWcg;

    /**
     * caseIndex 0 and 1 pick the first two targets, and 2 or any other value falls to the default
     * branch.
     */
    public PndekDDcjKtiyNdmTA5hpzV7(Modifier modifier, Shape shape, long containerColor, long contentColor, float elevation, WindowInsets windowInsets, Function3 content, int changedFlags, int defaultFlags, int caseIndex) {
        this.fLjrh9XKnikiVuyQ6MT2c = caseIndex;
        this.bXfekG2toe4hHTjvqYy9Yn = modifier;
        this.HfzOAabAlH0TDoCcfG3Q8f = shape;
        this.LVSsKC2ipJ8i0dMdbF = containerColor;
        this.LmRsXqw7MM = contentColor;
        this.y5xfEWSRrnFiwcnT8dqYc = elevation;
        this.sjtKENYWcg = windowInsets;
        this.k3KztDR5f7mxRK3unHtRXRKZ = content;
        // The stored flags are handed to the target unchanged, and no branch sets extra bits.
        this.CzAfEvk17E5PlOuTZAxqD = changedFlags;
        this.FnPQXl3BhVZsVnp = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {

        // In every branch, first must be a Composer and second a non-null Integer. The unboxed int
        // is passed last, after both stored flags.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                // Each branch returns whatever its target function returns rather than Unit.
                return NavigationDrawerKt.LaTZ56PFIZX(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, this.sjtKENYWcg, this.k3KztDR5f7mxRK3unHtRXRKZ, this.CzAfEvk17E5PlOuTZAxqD, this.FnPQXl3BhVZsVnp, (Composer) first, ((Integer) second).intValue());
            case 1:
                return NavigationDrawerKt.wggd78sqSmKKmDBj1cbhKZ(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, this.sjtKENYWcg, this.k3KztDR5f7mxRK3unHtRXRKZ, this.CzAfEvk17E5PlOuTZAxqD, this.FnPQXl3BhVZsVnp, (Composer) first, ((Integer) second).intValue());
            default:
                return NavigationDrawerKt.Copvuo1oAXeLkl9oW(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, this.sjtKENYWcg, this.k3KztDR5f7mxRK3unHtRXRKZ, this.CzAfEvk17E5PlOuTZAxqD, this.FnPQXl3BhVZsVnp, (Composer) first, ((Integer) second).intValue());
        }

    }
}
