/*
 * Stores the arguments of a tab call and replays them as a Function2 over a Composer and an
 * Integer. The call goes to TabKt in either androidx.compose.material or
 * androidx.compose.material3. The constructor taking the interaction source before the two longs
 * sets the selector to 0 and routes to the material TabKt. The one taking it after the longs sets
 * 1 and routes to the material3 TabKt. Both branches of invoke pass the fields in the same order,
 * so the constructors differ only in how callers line up arguments.
 */
package androidx.compose.material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class T9ahlARVKDpVmkqwbwO implements Function2 {
    /**
     * Final and set only by the two constructors, so it is always 0 or 1.
     */
    public final int G0vytrwRRbo1xd6re;
    public final int FpjTbp2baHaGiIKrRhXTJcxGtC7O;
    public final int XTmSjt2TqsDZPwsdwJrLpgjAb;
    public final boolean jb6jPy77g3eOZnnjF1dl;
    public final Function0 TW9ZRRsi8dbikpzp6LcVdBKqKS;
    public final Modifier tulFkGrgn4DKQ8FqA1uZoQwb;
    public final boolean LvpMmtynleSHt7fJJeGGaW5K9o7AA;
    public final MutableInteractionSource MmUjBpkBUHKElTMt9g1;
    /**
     * wpQa9kTwlSeOVL159A98MjIewk and looIJjEj1eb keep firstValue and secondValue in that order.
     * invoke never reorders them, so swapping them at either constructor swaps them at the target.
     */
    public final long wpQa9kTwlSeOVL159A98MjIewk;
    public final long looIJjEj1eb;
    public final Function3 SFPhmAnWyW9RN9fR2qqXO;

    /**
     * The interaction source comes before firstValue and secondValue here. It is stored into the
     * same field as in the second constructor, so both constructors produce the same field layout.
     */
    public T9ahlARVKDpVmkqwbwO(boolean flag, Function0 onClick, Modifier modifier, boolean secondFlag, MutableInteractionSource mutableInteractionSource, long firstValue, long secondValue, Function3 content, int changed, int changed1) {
        this.G0vytrwRRbo1xd6re = 0;
        this.jb6jPy77g3eOZnnjF1dl = flag;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = onClick;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = modifier;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = secondFlag;
        this.MmUjBpkBUHKElTMt9g1 = mutableInteractionSource;
        this.wpQa9kTwlSeOVL159A98MjIewk = firstValue;
        this.looIJjEj1eb = secondValue;
        this.SFPhmAnWyW9RN9fR2qqXO = content;
        this.FpjTbp2baHaGiIKrRhXTJcxGtC7O = changed;
        this.XTmSjt2TqsDZPwsdwJrLpgjAb = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both cases pass the same ten fields in the same order, followed by the Composer and the
        // unboxed Integer. A null Integer throws NullPointerException on unboxing.
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                return TabKt.SFyoVGDpJvsJu0uwYB3(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, this.XTmSjt2TqsDZPwsdwJrLpgjAb, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return androidx.compose.material3.TabKt.o7govqpSSYGTb9psNAEaKRtSf(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, this.XTmSjt2TqsDZPwsdwJrLpgjAb, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }

    /**
     * Stores the same fields as the first constructor, but takes the interaction source after the
     * two longs and sets the selector to 1 for the material3 target.
     */
    public T9ahlARVKDpVmkqwbwO(boolean flag, Function0 onClick, Modifier modifier, boolean secondFlag, long firstValue, long secondValue, MutableInteractionSource mutableInteractionSource, Function3 content, int changed, int changed1) {
        this.G0vytrwRRbo1xd6re = 1;
        this.jb6jPy77g3eOZnnjF1dl = flag;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = onClick;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = modifier;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = secondFlag;
        this.wpQa9kTwlSeOVL159A98MjIewk = firstValue;
        this.looIJjEj1eb = secondValue;
        this.MmUjBpkBUHKElTMt9g1 = mutableInteractionSource;
        this.SFPhmAnWyW9RN9fR2qqXO = content;
        this.FpjTbp2baHaGiIKrRhXTJcxGtC7O = changed;
        this.XTmSjt2TqsDZPwsdwJrLpgjAb = changed1;
    }
}
