/*
 * Captures the arguments of a floating action button call and replays them when invoked with a
 * Composer and an Integer. The call goes to FloatingActionButtonKt in either
 * androidx.compose.material or androidx.compose.material3. Each of the two constructors fixes
 * G0vytrwRRbo1xd6re: the one taking the material elevation and a Function2 content sets 0, and the
 * one taking the material3 elevation and a Function3 content sets 1. Two fields are typed loosely
 * so one class can hold both argument sets, and invoke casts them back according to that selector.
 */
package androidx.compose.material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SM0zcf7OUrGXTf9Z3Z implements Function2 {
    /**
     * Final and written only by the two constructors, so it is always 0 or 1. It decides both
     * which target runs and which casts invoke applies.
     */
    public final int G0vytrwRRbo1xd6re;
    public final int MmUjBpkBUHKElTMt9g1;
    public final int SFPhmAnWyW9RN9fR2qqXO;
    public final Function0 jb6jPy77g3eOZnnjF1dl;
    public final Modifier TW9ZRRsi8dbikpzp6LcVdBKqKS;
    public final MutableInteractionSource looIJjEj1eb;
    public final Shape tulFkGrgn4DKQ8FqA1uZoQwb;
    public final long LvpMmtynleSHt7fJJeGGaW5K9o7AA;
    public final long wpQa9kTwlSeOVL159A98MjIewk;
    /**
     * Typed Object because it holds either elevation class. The cast in invoke is valid only
     * because the selector always matches the constructor that stored the value.
     */
    public final Object FpjTbp2baHaGiIKrRhXTJcxGtC7O;
    /**
     * Holds a Function2 when the selector is 0 and a Function3 when it is 1. Casting it to the
     * other type would throw ClassCastException.
     */
    public final Function XTmSjt2TqsDZPwsdwJrLpgjAb;

    public SM0zcf7OUrGXTf9Z3Z(Function0 onClick, Modifier modifier, MutableInteractionSource mutableInteractionSource, Shape shape, long firstValue, long secondValue, FloatingActionButtonElevation floatingActionButtonElevation, Function2 content, int changed, int changed1) {
        this.G0vytrwRRbo1xd6re = 0;
        this.jb6jPy77g3eOZnnjF1dl = onClick;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = modifier;
        this.looIJjEj1eb = mutableInteractionSource;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = shape;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = firstValue;
        this.wpQa9kTwlSeOVL159A98MjIewk = secondValue;
        this.FpjTbp2baHaGiIKrRhXTJcxGtC7O = floatingActionButtonElevation;
        this.XTmSjt2TqsDZPwsdwJrLpgjAb = content;
        this.MmUjBpkBUHKElTMt9g1 = changed;
        this.SFPhmAnWyW9RN9fR2qqXO = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                // The material target takes the interaction source third, right after the
                // modifier, matching the first constructor's parameter order.
                return FloatingActionButtonKt.oqAr8IszlWkfPkEb(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.looIJjEj1eb, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, (FloatingActionButtonElevation) this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, (Function2) this.XTmSjt2TqsDZPwsdwJrLpgjAb, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                // The material3 target expects the interaction source after the elevation rather
                // than third, so looIJjEj1eb moves to seventh position in this call.
                return androidx.compose.material3.FloatingActionButtonKt.oqAr8IszlWkfPkEb(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, (androidx.compose.material3.FloatingActionButtonElevation) this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, this.looIJjEj1eb, (Function3) this.XTmSjt2TqsDZPwsdwJrLpgjAb, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }

    /**
     * Parameter order mirrors the material3 target, with the interaction source after the
     * elevation. The values land in the same fields as the first constructor.
     */
    public SM0zcf7OUrGXTf9Z3Z(Function0 onClick, Modifier modifier, Shape shape, long firstValue, long secondValue, androidx.compose.material3.FloatingActionButtonElevation floatingActionButtonElevation, MutableInteractionSource mutableInteractionSource, Function3 content, int changed, int changed1) {
        this.G0vytrwRRbo1xd6re = 1;
        this.jb6jPy77g3eOZnnjF1dl = onClick;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = modifier;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = shape;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = firstValue;
        this.wpQa9kTwlSeOVL159A98MjIewk = secondValue;
        this.FpjTbp2baHaGiIKrRhXTJcxGtC7O = floatingActionButtonElevation;
        this.looIJjEj1eb = mutableInteractionSource;
        this.XTmSjt2TqsDZPwsdwJrLpgjAb = content;
        this.MmUjBpkBUHKElTMt9g1 = changed;
        this.SFPhmAnWyW9RN9fR2qqXO = changed1;
    }
}
