/*
 * Wraps a composable call as a two-argument Kotlin function that takes a Composer and a boxed
 * changed-flags int. A kind code chooses between two targets. Kind 0 forwards the caller's flags
 * to CanvasKt and returns that call's result. Any other kind calls GameOfferTermsViewKt with flags
 * derived from the stored field and returns Unit.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenbenix.chevron.feature.offers.wheel.GameOfferTermsViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class YYdfwrzIyCE8gMy1VrtALLFr implements Function2 {
    public final int G0vytrwRRbo1xd6re;
    public final Modifier jb6jPy77g3eOZnnjF1dl;
    public final Function1 tulFkGrgn4DKQ8FqA1uZoQwb;
    public final String TW9ZRRsi8dbikpzp6LcVdBKqKS;
    public final int LvpMmtynleSHt7fJJeGGaW5K9o7AA;

    public YYdfwrzIyCE8gMy1VrtALLFr(Modifier modifier, String text, Function1 content, int flags, int kind) {
        // kind is read only by invoke: 0 selects the CanvasKt branch and any other value the
        // GameOfferTermsViewKt branch.
        this.G0vytrwRRbo1xd6re = kind;
        this.jb6jPy77g3eOZnnjF1dl = modifier;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = text;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = content;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object inst, Object changed) {
        Composer composer = (Composer) inst;
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                return CanvasKt.oqAr8IszlWkfPkEb(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, composer, ((Integer) changed).intValue());
            default:
                ((Integer) changed).getClass();
                // ORs in the lowest bit before calling updateChangedFlags, so stored flags of 6
                // reach that call as 7.
                GameOfferTermsViewKt.oqAr8IszlWkfPkEb(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, composer, RecomposeScopeImplKt.updateChangedFlags(this.LvpMmtynleSHt7fJJeGGaW5K9o7AA | 1));
                return Unit.INSTANCE;
        }
    }
}
