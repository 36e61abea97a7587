/*
 * Captures two flags, an interaction source and a TextFieldColors. When invoked with a Composer
 * and an Integer, it passes them to TextFieldDefaults.o7govqpSSYGTb9psNAEaKRtSf in that order,
 * followed by the Composer and the unboxed int.
 */
package androidx.compose.material;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class U9WoNVtpH1tvaTw0ax implements Function2 {
    /**
     * Unlike the other classes, G0vytrwRRbo1xd6re here is a boolean holding flag, not a selector,
     * and invoke has one target.
     */
    public final boolean G0vytrwRRbo1xd6re;
    public final boolean jb6jPy77g3eOZnnjF1dl;
    public final InteractionSource TW9ZRRsi8dbikpzp6LcVdBKqKS;
    public final TextFieldColors tulFkGrgn4DKQ8FqA1uZoQwb;

    /**
     * The colors come first in the constructor but last in the forwarded call. flag and secondFlag
     * keep their relative order, so swapping them at the call site swaps them at the target.
     */
    public U9WoNVtpH1tvaTw0ax(TextFieldColors textFieldColors, boolean flag, boolean secondFlag, InteractionSource interactionSource) {
        this.G0vytrwRRbo1xd6re = flag;
        this.jb6jPy77g3eOZnnjF1dl = secondFlag;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = interactionSource;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = textFieldColors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        return TextFieldDefaults.o7govqpSSYGTb9psNAEaKRtSf(this.G0vytrwRRbo1xd6re, this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, (Composer) composerArg, ((Integer) changedArg).intValue());
    }
}
