/*
 * Captures every argument of a tooltip composable so it can be rerun later as a (Composer,
 * Integer) Function2, and chooses between TooltipKt and Tooltip_androidKt by the selector. The
 * constructor stores fifteen values: fourteen are forwarded, and the last is the selector. Invoke
 * hands the fourteen back in constructor order and adds the Composer and the unboxed Integer as
 * the final two arguments. Both targets receive the same argument list, so the selector is the
 * only difference between the two paths.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class AgZ90FmEMSRbydVvHDM23R6IHybh implements Function2 {
    // Selects whether the common or the Android tooltip is composed.
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final TooltipScope bXfekG2toe4hHTjvqYy9Yn;
    public final Modifier HfzOAabAlH0TDoCcfG3Q8f;
    public final Function2 LVSsKC2ipJ8i0dMdbF;
    public final Function2 LmRsXqw7MM;
    public final long y5xfEWSRrnFiwcnT8dqYc;
    public final float sjtKENYWcg;
    public final Shape k3KztDR5f7mxRK3unHtRXRKZ;
    public final RichTooltipColors CzAfEvk17E5PlOuTZAxqD;
    public final float FnPQXl3BhVZsVnp;
    public final float vxAGtIdideeOi;
    public final Function2 lm33xV0P50rDC6gJjLQ;
    public final int gnMsRVPwMzLQInEPFpIH;
    public final int qm3GoUIdXM3YOfF6KVrUFm;
    public final int sig12Y7Hk0rnWbt;

    /**
     * The selector is the last parameter, i4. The three ints before it are forwarded unchanged
     * after the third Function2, so their order must match the target's parameter order.
     */
    public AgZ90FmEMSRbydVvHDM23R6IHybh(TooltipScope tooltipScope, Modifier modifier, Function2 function2, Function2 function22, long j, float f, Shape shape, RichTooltipColors richTooltipColors, float f2, float f3, Function2 function23, int i, int i2, int i3, int i4) {
        this.fLjrh9XKnikiVuyQ6MT2c = i4;
        this.bXfekG2toe4hHTjvqYy9Yn = tooltipScope;
        this.HfzOAabAlH0TDoCcfG3Q8f = modifier;
        this.LVSsKC2ipJ8i0dMdbF = function2;
        this.LmRsXqw7MM = function22;
        this.y5xfEWSRrnFiwcnT8dqYc = j;
        this.sjtKENYWcg = f;
        this.k3KztDR5f7mxRK3unHtRXRKZ = shape;
        this.CzAfEvk17E5PlOuTZAxqD = richTooltipColors;
        this.FnPQXl3BhVZsVnp = f2;
        this.vxAGtIdideeOi = f3;
        this.lm33xV0P50rDC6gJjLQ = function23;
        this.gnMsRVPwMzLQInEPFpIH = i;
        this.qm3GoUIdXM3YOfF6KVrUFm = i2;
        this.sig12Y7Hk0rnWbt = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.fLjrh9XKnikiVuyQ6MT2c;
        // The Composer cast happens before branching, so a first argument that is not a Composer
        // fails on either path, and the second argument must be a boxed Integer.
        Composer composer = (Composer) obj;
        if (i == 0) {
            return TooltipKt.yLBikd3YRlA(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, this.sjtKENYWcg, this.k3KztDR5f7mxRK3unHtRXRKZ, this.CzAfEvk17E5PlOuTZAxqD, this.FnPQXl3BhVZsVnp, this.vxAGtIdideeOi, this.lm33xV0P50rDC6gJjLQ, this.gnMsRVPwMzLQInEPFpIH, this.qm3GoUIdXM3YOfF6KVrUFm, this.sig12Y7Hk0rnWbt, composer, ((Integer) obj2).intValue());
        }
        // Any selector other than 0, not only 1, composes through Tooltip_androidKt.
        return Tooltip_androidKt.yLBikd3YRlA(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, this.sjtKENYWcg, this.k3KztDR5f7mxRK3unHtRXRKZ, this.CzAfEvk17E5PlOuTZAxqD, this.FnPQXl3BhVZsVnp, this.vxAGtIdideeOi, this.lm33xV0P50rDC6gJjLQ, this.gnMsRVPwMzLQInEPFpIH, this.qm3GoUIdXM3YOfF6KVrUFm, this.sig12Y7Hk0rnWbt, composer, ((Integer) obj2).intValue());
    }
}
