/*
 * Holds a full set of bottom sheet arguments and replays them into one of two sheet functions when
 * invoked with a Composer and an Integer. The constructor captures every value once in final
 * fields, so each call to invoke, such as a repeated composition pass, forwards the same
 * arguments. The field fLjrh9XKnikiVuyQ6MT2c picks the target: 0 goes to ModalBottomSheetKt and
 * any other value goes to ModalBottomSheet_androidKt. The shared Object field
 * A1p9pyKA3ZspHyFrgZ1yybzBrcXp is cast to suit whichever target is chosen.
 */
package androidx.compose.material3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OWKKuQxiwT6i implements Function2 {

    // Selects which bottom sheet entry point invoke() forwards to.
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Function0 bXfekG2toe4hHTjvqYy9Yn;
    public final Modifier HfzOAabAlH0TDoCcfG3Q8f;
    public final SheetState LVSsKC2ipJ8i0dMdbF;
    public final float LmRsXqw7MM;
    public final Shape y5xfEWSRrnFiwcnT8dqYc;
    public final long sjtKENYWcg;
    public final long k3KztDR5f7mxRK3unHtRXRKZ;
    public final float CzAfEvk17E5PlOuTZAxqD;
    public final long FnPQXl3BhVZsVnp;
    public final Function2 vxAGtIdideeOi;
    // A Function2 for case 0, WindowInsets otherwise.
    public final Object A1p9pyKA3ZspHyFrgZ1yybzBrcXp;
    public final ModalBottomSheetProperties lm33xV0P50rDC6gJjLQ;
    public final Function3 gnMsRVPwMzLQInEPFpIH;
    public final int qm3GoUIdXM3YOfF6KVrUFm;
    public final int sig12Y7Hk0rnWbt;
    public final int XrlDugdb9XIio1Bll9EVCBTf;

    /**
     * caseIndex is the last parameter, but it decides how lambdaOrInsets must be typed. Pass a
     * Function2 with caseIndex 0 and a WindowInsets with any other value, or invoke will fail with
     * a ClassCastException.
     */
    public OWKKuQxiwT6i(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float width, Shape shape, long containerColor, long contentColor, float elevation, long scrimColor, Function2 slot, Object lambdaOrInsets, ModalBottomSheetProperties properties, Function3 content, int changedFlags, int changedFlagsHigh, int defaultFlags, int caseIndex) {
        this.fLjrh9XKnikiVuyQ6MT2c = caseIndex;
        this.bXfekG2toe4hHTjvqYy9Yn = onDismissRequest;
        this.HfzOAabAlH0TDoCcfG3Q8f = modifier;
        this.LVSsKC2ipJ8i0dMdbF = sheetState;
        this.LmRsXqw7MM = width;
        this.y5xfEWSRrnFiwcnT8dqYc = shape;
        this.sjtKENYWcg = containerColor;
        this.k3KztDR5f7mxRK3unHtRXRKZ = contentColor;
        this.CzAfEvk17E5PlOuTZAxqD = elevation;
        this.FnPQXl3BhVZsVnp = scrimColor;
        this.vxAGtIdideeOi = slot;
        this.A1p9pyKA3ZspHyFrgZ1yybzBrcXp = lambdaOrInsets;
        this.lm33xV0P50rDC6gJjLQ = properties;
        this.gnMsRVPwMzLQInEPFpIH = content;
        // The three int flags are stored as given and forwarded unchanged, since invoke never
        // alters them.
        this.qm3GoUIdXM3YOfF6KVrUFm = changedFlags;
        this.sig12Y7Hk0rnWbt = changedFlagsHigh;
        this.XrlDugdb9XIio1Bll9EVCBTf = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {

        // Only 0 is tested explicitly, so every other index, negative ones included, falls to the
        // default branch.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                // first must be a Composer and second a non-null Integer. Unboxing a null second
                // throws a NullPointerException before the sheet function runs.
                return ModalBottomSheetKt.lLLWCytjdlqXy7saU9wHgHKJt4cr(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, this.sjtKENYWcg, this.k3KztDR5f7mxRK3unHtRXRKZ, this.CzAfEvk17E5PlOuTZAxqD, this.FnPQXl3BhVZsVnp, this.vxAGtIdideeOi, (Function2) this.A1p9pyKA3ZspHyFrgZ1yybzBrcXp, this.lm33xV0P50rDC6gJjLQ, this.gnMsRVPwMzLQInEPFpIH, this.qm3GoUIdXM3YOfF6KVrUFm, this.sig12Y7Hk0rnWbt, this.XrlDugdb9XIio1Bll9EVCBTf, (Composer) first, ((Integer) second).intValue());
            default:
                // The argument list is the same as in case 0 except the eleventh argument, which
                // is cast to WindowInsets here.
                return ModalBottomSheet_androidKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, this.sjtKENYWcg, this.k3KztDR5f7mxRK3unHtRXRKZ, this.CzAfEvk17E5PlOuTZAxqD, this.FnPQXl3BhVZsVnp, this.vxAGtIdideeOi, (WindowInsets) this.A1p9pyKA3ZspHyFrgZ1yybzBrcXp, this.lm33xV0P50rDC6gJjLQ, this.gnMsRVPwMzLQInEPFpIH, this.qm3GoUIdXM3YOfF6KVrUFm, this.sig12Y7Hk0rnWbt, this.XrlDugdb9XIio1Bll9EVCBTf, (Composer) first, ((Integer) second).intValue());
        }

    }
}
