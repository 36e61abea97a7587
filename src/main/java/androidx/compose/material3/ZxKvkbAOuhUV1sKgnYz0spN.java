/*
 * Stores the full argument list of a floating-action-button call, including two int values
 * captured at construction, and replays it as a two-argument function taking a Composer and an
 * Integer. invoke forwards the ten stored values in constructor order, then the two call
 * arguments, to one of three FloatingActionButtonKt functions. The constructor index selects the
 * target: 0, 1, or anything else. All three branches receive identical arguments.
 */
package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ZxKvkbAOuhUV1sKgnYz0spN implements Function2 {
    public final Function0 jb6jPy77g3eOZnnjF1dl;
    public final Modifier TW9ZRRsi8dbikpzp6LcVdBKqKS;
    public final Shape tulFkGrgn4DKQ8FqA1uZoQwb;
    // Selects the composable that invoke() forwards to.
    public final int G0vytrwRRbo1xd6re;
    /**
     * Kept as a primitive long and passed on unboxed, like the second long field.
     */
    public final long LvpMmtynleSHt7fJJeGGaW5K9o7AA;
    public final long wpQa9kTwlSeOVL159A98MjIewk;
    public final FloatingActionButtonElevation looIJjEj1eb;
    public final MutableInteractionSource MmUjBpkBUHKElTMt9g1;
    public final Function2 SFPhmAnWyW9RN9fR2qqXO;
    /**
     * This field and the next are fixed at construction and forwarded ahead of the Composer,
     * unlike the Integer supplied on each invoke.
     */
    public final int FpjTbp2baHaGiIKrRhXTJcxGtC7O;
    public final int XTmSjt2TqsDZPwsdwJrLpgjAb;

    /**
     * switchIndex comes last, directly after the two int values. A caller that shifts the argument
     * order would swap the branch index with one of them without any type error.
     */
    public ZxKvkbAOuhUV1sKgnYz0spN(Function0 onClick, Modifier modifier, Shape shape, long containerColor, long contentColor, FloatingActionButtonElevation elevation, MutableInteractionSource interactionSource, Function2 content, int changedA, int changedB, int switchIndex) {
        this.G0vytrwRRbo1xd6re = switchIndex;
        this.jb6jPy77g3eOZnnjF1dl = onClick;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = modifier;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = shape;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = containerColor;
        this.wpQa9kTwlSeOVL159A98MjIewk = contentColor;
        this.looIJjEj1eb = elevation;
        this.MmUjBpkBUHKElTMt9g1 = interactionSource;
        this.SFPhmAnWyW9RN9fR2qqXO = content;
        this.FpjTbp2baHaGiIKrRhXTJcxGtC7O = changedA;
        this.XTmSjt2TqsDZPwsdwJrLpgjAb = changedB;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Index 0 and index 1 pick their own targets; any other value, such as 2 or -1, goes to
        // the default target.
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                return FloatingActionButtonKt.UIsKlIb2hbmsml5Cz7Cvk376Jb(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, this.XTmSjt2TqsDZPwsdwJrLpgjAb, (Composer) composer, (Integer) changed);
            case 1:
                return FloatingActionButtonKt.Ak7qOycJI7(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, this.XTmSjt2TqsDZPwsdwJrLpgjAb, (Composer) composer, (Integer) changed);
            default:
                return FloatingActionButtonKt.j40YeHnbcqMod8gBSoU7DR(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, this.XTmSjt2TqsDZPwsdwJrLpgjAb, (Composer) composer, (Integer) changed);
        }
    }
}
