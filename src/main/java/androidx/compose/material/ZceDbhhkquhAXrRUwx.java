/*
 * Captures the arguments of a text field defaults call so it can run later as a Function2 given a
 * Composer and an Integer. Unlike its neighbouring classes, the caller passes the variant in
 * rather than the constructor fixing it. The variant decides both the target and how the untyped
 * defaults and colors slots are cast. Variant 0 uses the material TextFieldDefaults and
 * TextFieldColors, and any other value uses the material3 OutlinedTextFieldDefaults and
 * TextFieldColors.
 */
package androidx.compose.material;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class ZceDbhhkquhAXrRUwx implements Function2 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    /**
     * Holds either a material TextFieldDefaults or a material3 OutlinedTextFieldDefaults, which is
     * why it is typed Object. vxAGtIdideeOi likewise holds either of the two colors types.
     */
    public final Object FnPQXl3BhVZsVnp;
    public final boolean bXfekG2toe4hHTjvqYy9Yn;
    public final boolean HfzOAabAlH0TDoCcfG3Q8f;
    public final InteractionSource LVSsKC2ipJ8i0dMdbF;
    public final Object vxAGtIdideeOi;
    public final Shape LmRsXqw7MM;
    public final float y5xfEWSRrnFiwcnT8dqYc;
    public final float sjtKENYWcg;
    public final int k3KztDR5f7mxRK3unHtRXRKZ;
    public final int CzAfEvk17E5PlOuTZAxqD;

    /**
     * The caller must pair the variant with matching defaults and colors objects. A mismatch is
     * not caught here and surfaces as a ClassCastException on the first invoke.
     */
    public ZceDbhhkquhAXrRUwx(Object defaults, boolean enabled, boolean focused, InteractionSource interactionSource,
            Object colors, Shape shape, float focusedBorderWidth, float unfocusedBorderWidth, int changed,
            int changedFlags, int variant) {
        fLjrh9XKnikiVuyQ6MT2c = variant;
        FnPQXl3BhVZsVnp = defaults;
        bXfekG2toe4hHTjvqYy9Yn = enabled;
        HfzOAabAlH0TDoCcfG3Q8f = focused;
        LVSsKC2ipJ8i0dMdbF = interactionSource;
        vxAGtIdideeOi = colors;
        LmRsXqw7MM = shape;
        y5xfEWSRrnFiwcnT8dqYc = focusedBorderWidth;
        sjtKENYWcg = unfocusedBorderWidth;
        k3KztDR5f7mxRK3unHtRXRKZ = changed;
        CzAfEvk17E5PlOuTZAxqD = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Variant 0 targets the material text field defaults, any other the material3 outlined ones.
        switch (fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                {
                    TextFieldDefaults defaults = (TextFieldDefaults) FnPQXl3BhVZsVnp;
                    TextFieldColors colors = (TextFieldColors) this.vxAGtIdideeOi;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    // The static helper takes the defaults instance as its first argument,
                    // followed by the captured values in constructor order, then the two int
                    // masks, the composer and the unboxed int.
                    return TextFieldDefaults.Uq3Xnow2m8IaYiWKzwGlwZInKQ(defaults, bXfekG2toe4hHTjvqYy9Yn,
                            HfzOAabAlH0TDoCcfG3Q8f, LVSsKC2ipJ8i0dMdbF, colors, LmRsXqw7MM,
                            y5xfEWSRrnFiwcnT8dqYc, sjtKENYWcg, k3KztDR5f7mxRK3unHtRXRKZ, CzAfEvk17E5PlOuTZAxqD,
                            composer, intValue);
                }
            default:
                {
                    OutlinedTextFieldDefaults defaults = (OutlinedTextFieldDefaults) FnPQXl3BhVZsVnp;
                    androidx.compose.material3.TextFieldColors colors = (androidx.compose.material3.TextFieldColors) this.vxAGtIdideeOi;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    return OutlinedTextFieldDefaults.DWFROFO3pT2JW4bpSeR1NuVD4S4T(defaults, bXfekG2toe4hHTjvqYy9Yn,
                            HfzOAabAlH0TDoCcfG3Q8f, LVSsKC2ipJ8i0dMdbF, colors, LmRsXqw7MM,
                            y5xfEWSRrnFiwcnT8dqYc, sjtKENYWcg, k3KztDR5f7mxRK3unHtRXRKZ, CzAfEvk17E5PlOuTZAxqD,
                            composer, intValue);
                }
        }
    }
}
