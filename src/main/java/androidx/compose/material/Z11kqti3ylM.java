/*
 * Holds the arguments of a composable call so it can be replayed as a Function2 taking a Composer
 * and an Integer. Those arguments are insets, a modifier, two long values, an elevation float, a
 * Function3 content block and two int masks. The constructor used decides the target: the first
 * routes invoke to BottomNavigationKt.yLBikd3YRlA and the second to NavigationBarKt.PLFwAtr02i.
 * Both targets receive the fields in the same order, whatever order the constructor took them in.
 */
package androidx.compose.material;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Z11kqti3ylM implements Function2 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final WindowInsets y5xfEWSRrnFiwcnT8dqYc;
    public final Modifier bXfekG2toe4hHTjvqYy9Yn;
    public final long HfzOAabAlH0TDoCcfG3Q8f;
    public final long LVSsKC2ipJ8i0dMdbF;
    public final float LmRsXqw7MM;
    public final Function3 sjtKENYWcg;
    public final int k3KztDR5f7mxRK3unHtRXRKZ;
    public final int CzAfEvk17E5PlOuTZAxqD;

    /**
     * Insets come first and the variant is fixed at 0. Java picks between the two constructors by
     * their parameter types, so passing insets first or modifier first decides which target invoke
     * later calls.
     */
    public Z11kqti3ylM(WindowInsets windowInsets, Modifier modifier, long backgroundColor, long contentColor,
            float elevation, Function3 content, int changed, int changedFlags) {
        fLjrh9XKnikiVuyQ6MT2c = 0;
        this.y5xfEWSRrnFiwcnT8dqYc = windowInsets;
        this.bXfekG2toe4hHTjvqYy9Yn = modifier;
        HfzOAabAlH0TDoCcfG3Q8f = backgroundColor;
        LVSsKC2ipJ8i0dMdbF = contentColor;
        LmRsXqw7MM = elevation;
        this.sjtKENYWcg = content;
        this.k3KztDR5f7mxRK3unHtRXRKZ = changed;
        CzAfEvk17E5PlOuTZAxqD = changedFlags;
    }

    /**
     * Stores the same fields as the constructor above, with modifier first and insets fifth, and
     * fixes the variant at 1.
     */
    public Z11kqti3ylM(Modifier modifier, long backgroundColor, long contentColor, float elevation,
            WindowInsets windowInsets, Function3 content, int changed, int changedFlags) {
        fLjrh9XKnikiVuyQ6MT2c = 1;
        this.bXfekG2toe4hHTjvqYy9Yn = modifier;
        HfzOAabAlH0TDoCcfG3Q8f = backgroundColor;
        LVSsKC2ipJ8i0dMdbF = contentColor;
        LmRsXqw7MM = elevation;
        this.y5xfEWSRrnFiwcnT8dqYc = windowInsets;
        this.sjtKENYWcg = content;
        this.k3KztDR5f7mxRK3unHtRXRKZ = changed;
        CzAfEvk17E5PlOuTZAxqD = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The variant selects which shared composable lambda body this instance runs.
        switch (fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    // Unboxing p2 throws NullPointerException if the caller passes null instead of
                    // an Integer.
                    int intValue = (Integer) p2;
                    return BottomNavigationKt.yLBikd3YRlA(y5xfEWSRrnFiwcnT8dqYc, bXfekG2toe4hHTjvqYy9Yn,
                            HfzOAabAlH0TDoCcfG3Q8f, LVSsKC2ipJ8i0dMdbF, LmRsXqw7MM, sjtKENYWcg,
                            k3KztDR5f7mxRK3unHtRXRKZ, CzAfEvk17E5PlOuTZAxqD, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    return NavigationBarKt.PLFwAtr02i(y5xfEWSRrnFiwcnT8dqYc, bXfekG2toe4hHTjvqYy9Yn,
                            HfzOAabAlH0TDoCcfG3Q8f, LVSsKC2ipJ8i0dMdbF, LmRsXqw7MM, sjtKENYWcg,
                            k3KztDR5f7mxRK3unHtRXRKZ, CzAfEvk17E5PlOuTZAxqD, composer, intValue);
                }
        }
    }
}
