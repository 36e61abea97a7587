/*
 * A two-argument function object that captures every parameter of a tab row call and forwards
 * them, in one fixed order, to one of three TabRowKt helpers chosen by the selector. It is invoked
 * with a Composer and an Integer, and both are appended after the captured values, with the
 * unboxed Integer last. The two constructors take their parameters in different orders but fill
 * the same fields, so invoke needs no knowledge of which constructor built the instance.
 */
package androidx.compose.material3;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SBnuuBx4H3ddHKYTc2YghK implements Function2 {
    // Selects which lambda body this instance runs
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final int bXfekG2toe4hHTjvqYy9Yn;
    public final Modifier LVSsKC2ipJ8i0dMdbF;
    public final ScrollState FnPQXl3BhVZsVnp;
    /**
     * The two captured longs are passed in this order. The second constructor receives them under
     * the names j2 and j3.
     */
    public final long LmRsXqw7MM;
    public final long y5xfEWSRrnFiwcnT8dqYc;
    public final float sjtKENYWcg;
    public final Function3 HfzOAabAlH0TDoCcfG3Q8f;
    public final Function2 k3KztDR5f7mxRK3unHtRXRKZ;
    public final Function2 CzAfEvk17E5PlOuTZAxqD;
    /**
     * The two trailing ints are stored as given and passed just before the Composer.
     */
    public final int vxAGtIdideeOi;
    public final int lm33xV0P50rDC6gJjLQ;

    /**
     * The selector comes from the last parameter i3, so this form can produce any of the three
     * branches.
     */
    public SBnuuBx4H3ddHKYTc2YghK(int index, Modifier modifier, ScrollState scrollState, long j, long j2, float f, Function3 function3, Function2 function2, Function2 function22, int i, int i2, int i3) {
        this.fLjrh9XKnikiVuyQ6MT2c = i3;
        this.bXfekG2toe4hHTjvqYy9Yn = index;
        this.LVSsKC2ipJ8i0dMdbF = modifier;
        this.FnPQXl3BhVZsVnp = scrollState;
        this.LmRsXqw7MM = j;
        this.y5xfEWSRrnFiwcnT8dqYc = j2;
        this.sjtKENYWcg = f;
        this.HfzOAabAlH0TDoCcfG3Q8f = function3;
        this.k3KztDR5f7mxRK3unHtRXRKZ = function2;
        this.CzAfEvk17E5PlOuTZAxqD = function22;
        this.vxAGtIdideeOi = i;
        this.lm33xV0P50rDC6gJjLQ = i2;
    }

    /**
     * Fixes the selector at 1. It accepts content before modifier and the scroll state near the
     * end, then stores each value into the same field the other constructor uses.
     */
    public SBnuuBx4H3ddHKYTc2YghK(int index, Function3 content, Modifier modifier, long j2, long j3, float elevation, Function2 divider, Function2 indicator, ScrollState scrollState, int i, int i2) {
        this.fLjrh9XKnikiVuyQ6MT2c = 1;
        this.bXfekG2toe4hHTjvqYy9Yn = index;
        this.HfzOAabAlH0TDoCcfG3Q8f = content;
        this.LVSsKC2ipJ8i0dMdbF = modifier;
        this.LmRsXqw7MM = j2;
        this.y5xfEWSRrnFiwcnT8dqYc = j3;
        this.sjtKENYWcg = elevation;
        this.k3KztDR5f7mxRK3unHtRXRKZ = divider;
        this.CzAfEvk17E5PlOuTZAxqD = indicator;
        this.FnPQXl3BhVZsVnp = scrollState;
        this.vxAGtIdideeOi = i;
        this.lm33xV0P50rDC6gJjLQ = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.fLjrh9XKnikiVuyQ6MT2c;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0: {
                // Unboxing throws a NullPointerException if obj2 is null and a ClassCastException
                // if obj2 is not an Integer.
                int intValue = (Integer) obj2;
                return TabRowKt.PLFwAtr02i(bXfekG2toe4hHTjvqYy9Yn, LVSsKC2ipJ8i0dMdbF, FnPQXl3BhVZsVnp, LmRsXqw7MM, y5xfEWSRrnFiwcnT8dqYc, sjtKENYWcg, HfzOAabAlH0TDoCcfG3Q8f, k3KztDR5f7mxRK3unHtRXRKZ, CzAfEvk17E5PlOuTZAxqD, vxAGtIdideeOi, lm33xV0P50rDC6gJjLQ, composer, intValue);
            }
            case 1: {
                int intValue = (Integer) obj2;
                return TabRowKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(bXfekG2toe4hHTjvqYy9Yn, LVSsKC2ipJ8i0dMdbF, FnPQXl3BhVZsVnp, LmRsXqw7MM, y5xfEWSRrnFiwcnT8dqYc, sjtKENYWcg, HfzOAabAlH0TDoCcfG3Q8f, k3KztDR5f7mxRK3unHtRXRKZ, CzAfEvk17E5PlOuTZAxqD, vxAGtIdideeOi, lm33xV0P50rDC6gJjLQ, composer, intValue);
            }
            // Selector 2, and any value other than 0 or 1, reaches this helper.
            default: {
                int intValue = (Integer) obj2;
                return TabRowKt.SsdFKTPG3PLsNh(bXfekG2toe4hHTjvqYy9Yn, LVSsKC2ipJ8i0dMdbF, FnPQXl3BhVZsVnp, LmRsXqw7MM, y5xfEWSRrnFiwcnT8dqYc, sjtKENYWcg, HfzOAabAlH0TDoCcfG3Q8f, k3KztDR5f7mxRK3unHtRXRKZ, CzAfEvk17E5PlOuTZAxqD, vxAGtIdideeOi, lm33xV0P50rDC6gJjLQ, composer, intValue);
            }
        }
    }
}
