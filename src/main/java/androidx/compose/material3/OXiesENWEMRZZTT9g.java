/*
 * Defers a call to one of three TimePickerKt composables by packaging a Modifier,
 * TimePickerColors, TimePickerState and a changed-flag word into a Function2 over a Composer and
 * an int. The first constructor always selects kind 1, and the second takes the kind from its
 * caller. invoke passes state, modifier, colors, the Composer, the stored flags and the int
 * argument, in that order, to the function for the kind.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class OXiesENWEMRZZTT9g implements Function2 {
    // Selects which time picker composable invoke calls.
    public final int G0vytrwRRbo1xd6re;
    public final Modifier jb6jPy77g3eOZnnjF1dl;
    public final TimePickerColors TW9ZRRsi8dbikpzp6LcVdBKqKS;
    public final TimePickerState tulFkGrgn4DKQ8FqA1uZoQwb;
    public final int LvpMmtynleSHt7fJJeGGaW5K9o7AA;

    /**
     * Takes colors before state, unlike the other constructor, although both store into the same
     * fields.
     */
    public OXiesENWEMRZZTT9g(Modifier modifier, TimePickerColors colors, TimePickerState state, int changed) {
        this.G0vytrwRRbo1xd6re = 1;
        this.jb6jPy77g3eOZnnjF1dl = modifier;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = colors;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = state;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = changed;
    }

    /**
     * Kinds 0 and 1 have their own branches, and any other value reaches the third function.
     */
    public OXiesENWEMRZZTT9g(Modifier modifier, TimePickerState state, TimePickerColors colors, int changed, int kind) {
        this.G0vytrwRRbo1xd6re = kind;
        this.jb6jPy77g3eOZnnjF1dl = modifier;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = state;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = colors;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Unboxing throws NullPointerException if the second argument is null.
        int changedValue = (Integer) p2;
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                // In all three calls the Composer comes before the stored flags, and the int
                // argument comes last.
                return TimePickerKt.zqPZrBW1zb6PqqQBPl0(this.tulFkGrgn4DKQ8FqA1uZoQwb, this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, composer, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, changedValue);
            case 1:
                return TimePickerKt.QhPqorjKEnWeZCTyt43H51sWMnv(this.tulFkGrgn4DKQ8FqA1uZoQwb, this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, composer, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, changedValue);
            default:
                return TimePickerKt.o7govqpSSYGTb9psNAEaKRtSf(this.tulFkGrgn4DKQ8FqA1uZoQwb, this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, composer, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, changedValue);
        }
    }
}
