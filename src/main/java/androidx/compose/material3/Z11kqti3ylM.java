/*
 * Holds the eleven values of a ChipKt call and a variant number, so the call can be handed around
 * as a two-argument composable function. invoke casts the Composer and int it receives and appends
 * them after the stored values. It passes the result to ChipKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T for
 * variant 0, or to ChipKt.KYUpu9Z1PTFLileNEfLBo otherwise.
 */
package androidx.compose.material3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class Z11kqti3ylM implements Function2 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Function2 bXfekG2toe4hHTjvqYy9Yn;
    public final TextStyle HfzOAabAlH0TDoCcfG3Q8f;
    public final long LVSsKC2ipJ8i0dMdbF;
    public final Function2 LmRsXqw7MM;
    public final Function2 y5xfEWSRrnFiwcnT8dqYc;
    public final Function2 sjtKENYWcg;
    public final long k3KztDR5f7mxRK3unHtRXRKZ;
    public final long CzAfEvk17E5PlOuTZAxqD;
    public final float FnPQXl3BhVZsVnp;
    public final PaddingValues vxAGtIdideeOi;
    public final int lm33xV0P50rDC6gJjLQ;

    /**
     * variant is the last parameter but is assigned first; the rest map one to one onto fields and
     * reach ChipKt in the same order. Four Function2 values and three longs share types, so
     * reordering parameters or arguments still compiles but swaps meaning.
     */
    public Z11kqti3ylM(Function2 content, TextStyle textStyle, long containerColor, Function2 leadingIcon, Function2 trailingIcon, Function2 label, long selectedColor, long contentColor, float elevation, PaddingValues paddingValues, int flags, int variant) {
        this.fLjrh9XKnikiVuyQ6MT2c = variant;
        this.bXfekG2toe4hHTjvqYy9Yn = content;
        this.HfzOAabAlH0TDoCcfG3Q8f = textStyle;
        this.LVSsKC2ipJ8i0dMdbF = containerColor;
        this.LmRsXqw7MM = leadingIcon;
        this.y5xfEWSRrnFiwcnT8dqYc = trailingIcon;
        this.sjtKENYWcg = label;
        this.k3KztDR5f7mxRK3unHtRXRKZ = selectedColor;
        this.CzAfEvk17E5PlOuTZAxqD = contentColor;
        this.FnPQXl3BhVZsVnp = elevation;
        this.vxAGtIdideeOi = paddingValues;
        this.lm33xV0P50rDC6gJjLQ = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.fLjrh9XKnikiVuyQ6MT2c;
        // This cast runs before the switch, so a wrong first argument fails for every variant,
        // while the Integer unboxing happens inside each branch.
        Composer composer = (Composer) composerArg;
        // Only 0 picks the first ChipKt method; variant 1, 2 or -1 all go to the default branch.
        switch (variant) {
            case 0: {
                int intValue = (Integer) flagsArg;
                return ChipKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, this.sjtKENYWcg, this.k3KztDR5f7mxRK3unHtRXRKZ, this.CzAfEvk17E5PlOuTZAxqD, this.FnPQXl3BhVZsVnp, this.vxAGtIdideeOi, this.lm33xV0P50rDC6gJjLQ, composer, intValue);
            }
            default: {
                int intValue = (Integer) flagsArg;
                return ChipKt.KYUpu9Z1PTFLileNEfLBo(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, this.sjtKENYWcg, this.k3KztDR5f7mxRK3unHtRXRKZ, this.CzAfEvk17E5PlOuTZAxqD, this.FnPQXl3BhVZsVnp, this.vxAGtIdideeOi, this.lm33xV0P50rDC6gJjLQ, composer, intValue);
            }
        }
    }
}
