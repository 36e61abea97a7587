/*
 * Packages every argument of a text-field call into one object so it can be invoked later as a
 * Composer callback. It forwards the same eighteen captured values plus the composer and int
 * passed in. The tag picks between two helpers: tag 0 treats the first captured value as a
 * TextFieldValue, and any other tag treats it as a String. The remaining arguments are passed
 * identically in both branches.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Rcmj5gHRKIvLC336Qo implements Function2 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    /**
     * Holds the field's value, and its type is only checked when invoke casts it. A String stored
     * with tag 0, or a TextFieldValue with any other tag, fails there with ClassCastException.
     */
    public final Object Zn4zdVlwBEMYLKg0jyHviJCH;
    public final Function1 bXfekG2toe4hHTjvqYy9Yn;
    public final Modifier HfzOAabAlH0TDoCcfG3Q8f;
    public final boolean LVSsKC2ipJ8i0dMdbF;
    public final boolean LmRsXqw7MM;
    public final TextStyle y5xfEWSRrnFiwcnT8dqYc;
    public final KeyboardOptions sjtKENYWcg;
    public final KeyboardActions k3KztDR5f7mxRK3unHtRXRKZ;
    public final boolean CzAfEvk17E5PlOuTZAxqD;
    public final int FnPQXl3BhVZsVnp;
    public final VisualTransformation vxAGtIdideeOi;
    public final Function1 lm33xV0P50rDC6gJjLQ;
    public final MutableInteractionSource gnMsRVPwMzLQInEPFpIH;
    public final Brush qm3GoUIdXM3YOfF6KVrUFm;
    public final Function3 sig12Y7Hk0rnWbt;
    public final int XrlDugdb9XIio1Bll9EVCBTf;
    public final int A1p9pyKA3ZspHyFrgZ1yybzBrcXp;
    public final int lQ1E7Xt3smny86td7KDjzi9QdTMC;

    /**
     * The final parameter i5 becomes the tag, while i, i2, i3 and i4 are kept and forwarded as
     * they are. These ints all share one type, so swapping them at construction passes wrong
     * values without any error.
     */
    public Rcmj5gHRKIvLC336Qo(Object obj, Function1 function1, Modifier modifier, boolean z, boolean z2, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean z3, int i, VisualTransformation visualTransformation, Function1 function12, MutableInteractionSource mutableInteractionSource, Brush brush, Function3 function3, int i2, int i3, int i4, int i5) {
        this.fLjrh9XKnikiVuyQ6MT2c = i5;
        this.Zn4zdVlwBEMYLKg0jyHviJCH = obj;
        this.bXfekG2toe4hHTjvqYy9Yn = function1;
        this.HfzOAabAlH0TDoCcfG3Q8f = modifier;
        this.LVSsKC2ipJ8i0dMdbF = z;
        this.LmRsXqw7MM = z2;
        this.y5xfEWSRrnFiwcnT8dqYc = textStyle;
        this.sjtKENYWcg = keyboardOptions;
        this.k3KztDR5f7mxRK3unHtRXRKZ = keyboardActions;
        this.CzAfEvk17E5PlOuTZAxqD = z3;
        this.FnPQXl3BhVZsVnp = i;
        this.vxAGtIdideeOi = visualTransformation;
        this.lm33xV0P50rDC6gJjLQ = function12;
        this.gnMsRVPwMzLQInEPFpIH = mutableInteractionSource;
        this.qm3GoUIdXM3YOfF6KVrUFm = brush;
        this.sig12Y7Hk0rnWbt = function3;
        this.XrlDugdb9XIio1Bll9EVCBTf = i2;
        this.A1p9pyKA3ZspHyFrgZ1yybzBrcXp = i3;
        this.lQ1E7Xt3smny86td7KDjzi9QdTMC = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.fLjrh9XKnikiVuyQ6MT2c;
        Composer composer = (Composer) obj;
        // The second invocation argument is unboxed here, so a null Integer throws
        // NullPointerException before either helper runs.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Captured fields are passed in constructor order, with the composer and unboxed
                // int appended last. Both helpers share this parameter order apart from the type
                // of the first value.
                return BasicTextFieldKt.ebhKlYJuzwVWncFZJwUH((TextFieldValue) this.Zn4zdVlwBEMYLKg0jyHviJCH, this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, this.sjtKENYWcg, this.k3KztDR5f7mxRK3unHtRXRKZ, this.CzAfEvk17E5PlOuTZAxqD, this.FnPQXl3BhVZsVnp, this.vxAGtIdideeOi, this.lm33xV0P50rDC6gJjLQ, this.gnMsRVPwMzLQInEPFpIH, this.qm3GoUIdXM3YOfF6KVrUFm, this.sig12Y7Hk0rnWbt, this.XrlDugdb9XIio1Bll9EVCBTf, this.A1p9pyKA3ZspHyFrgZ1yybzBrcXp, this.lQ1E7Xt3smny86td7KDjzi9QdTMC, composer, intValue);
            default:
                // Any tag other than 0, including negative ones, takes this String-based path.
                return BasicTextFieldKt.wggd78sqSmKKmDBj1cbhKZ((String) this.Zn4zdVlwBEMYLKg0jyHviJCH, this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, this.sjtKENYWcg, this.k3KztDR5f7mxRK3unHtRXRKZ, this.CzAfEvk17E5PlOuTZAxqD, this.FnPQXl3BhVZsVnp, this.vxAGtIdideeOi, this.lm33xV0P50rDC6gJjLQ, this.gnMsRVPwMzLQInEPFpIH, this.qm3GoUIdXM3YOfF6KVrUFm, this.sig12Y7Hk0rnWbt, this.XrlDugdb9XIio1Bll9EVCBTf, this.A1p9pyKA3ZspHyFrgZ1yybzBrcXp, this.lQ1E7Xt3smny86td7KDjzi9QdTMC, composer, intValue);
        }
    }
}
