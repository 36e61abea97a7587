/*
 * Stores the arguments of one composable call so that it can be replayed later as a two-argument
 * function receiving a Composer and an Integer. One of two constructors fills the fields and fixes
 * the branch index. invoke then casts the shared Object fields back to the types that branch
 * expects. It forwards every stored value, followed by the two call arguments, to a SearchBarKt
 * function or to one of two SliderDefaults functions. All fields are final, so each invoke repeats
 * the same call with the same captured values.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Wg5XscH59PgSMWKfsDYuSKsrz implements Function2 {
    public final Function2 tulFkGrgn4DKQ8FqA1uZoQwb;
    /**
     * Holds the SliderDefaults instance when built by the first constructor and the Function1
     * callback when built by the second; invoke casts it according to the branch index.
     */
    public final Object FpjTbp2baHaGiIKrRhXTJcxGtC7O;
    public final boolean TW9ZRRsi8dbikpzp6LcVdBKqKS;
    /**
     * Holds SliderColors from the first constructor or SearchBarColors from the second.
     */
    public final Object x1Id1BqhgYAWN;
    public final float wpQa9kTwlSeOVL159A98MjIewk;
    public final float looIJjEj1eb;
    public final Modifier jb6jPy77g3eOZnnjF1dl;
    /**
     * Holds the slider state, either a RangeSliderState or a SliderState, from the first
     * constructor, or the Shape from the second.
     */
    public final Object XTmSjt2TqsDZPwsdwJrLpgjAb;
    public final Function3 LvpMmtynleSHt7fJJeGGaW5K9o7AA;
    public final int MmUjBpkBUHKElTMt9g1;
    public final int SFPhmAnWyW9RN9fR2qqXO;
    // Selects the composable that invoke() forwards to.
    public final int G0vytrwRRbo1xd6re;

    /**
     * The caller supplies the branch index. Index 1 forwards to the RangeSliderState function, and
     * any other non-zero value forwards to the SliderState function. Index 0 would reach the
     * search-bar branch, whose casts to Function1 and Shape throw ClassCastException on a
     * SliderDefaults and a slider state. The state must also match the index: a SliderState with
     * index 1 fails the RangeSliderState cast.
     */
    public Wg5XscH59PgSMWKfsDYuSKsrz(SliderDefaults defaults, Object state, Modifier modifier, boolean enabled, SliderColors colors, Function2 content, Function3 slot, float leadingSpace, float trailingSpace, int steps, int mode, int switchIndex) {
        this.G0vytrwRRbo1xd6re = switchIndex;
        this.FpjTbp2baHaGiIKrRhXTJcxGtC7O = defaults;
        this.XTmSjt2TqsDZPwsdwJrLpgjAb = state;
        this.jb6jPy77g3eOZnnjF1dl = modifier;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = enabled;
        this.x1Id1BqhgYAWN = colors;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = content;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = slot;
        this.wpQa9kTwlSeOVL159A98MjIewk = leadingSpace;
        this.looIJjEj1eb = trailingSpace;
        this.MmUjBpkBUHKElTMt9g1 = steps;
        this.SFPhmAnWyW9RN9fR2qqXO = mode;
    }

    /**
     * Always selects branch 0, so the callback, shape and colors stored here match the casts that
     * branch performs.
     */
    public Wg5XscH59PgSMWKfsDYuSKsrz(Function2 content, boolean enabled, Function1 callback, Modifier modifier, Shape shape, SearchBarColors colors, float leadingSpace, float trailingSpace, Function3 slot, int steps, int mode) {
        this.G0vytrwRRbo1xd6re = 0;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = content;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = enabled;
        this.FpjTbp2baHaGiIKrRhXTJcxGtC7O = callback;
        this.jb6jPy77g3eOZnnjF1dl = modifier;
        this.XTmSjt2TqsDZPwsdwJrLpgjAb = shape;
        this.x1Id1BqhgYAWN = colors;
        this.wpQa9kTwlSeOVL159A98MjIewk = leadingSpace;
        this.looIJjEj1eb = trailingSpace;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = slot;
        this.MmUjBpkBUHKElTMt9g1 = steps;
        this.SFPhmAnWyW9RN9fR2qqXO = mode;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Every branch casts composer to Composer and changed to Integer, so a non-Integer changed
        // value throws ClassCastException.
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                return SearchBarKt.o7govqpSSYGTb9psNAEaKRtSf(this.tulFkGrgn4DKQ8FqA1uZoQwb, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Function1) this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, this.jb6jPy77g3eOZnnjF1dl, (Shape) this.XTmSjt2TqsDZPwsdwJrLpgjAb, (SearchBarColors) this.x1Id1BqhgYAWN, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, (Composer) composer, (Integer) changed);
            case 1:
                // Takes the same argument list as the default branch; only the state cast differs,
                // RangeSliderState here and SliderState below, along with the target function.
                return SliderDefaults.D6V4ZnZ82nMag9K0XIWbSva0Yw0K((SliderDefaults) this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, (RangeSliderState) this.XTmSjt2TqsDZPwsdwJrLpgjAb, this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (SliderColors) this.x1Id1BqhgYAWN, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, (Composer) composer, (Integer) changed);
            default:
                return SliderDefaults.gNkEEKyalKJoGWHwFLJev8V((SliderDefaults) this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, (SliderState) this.XTmSjt2TqsDZPwsdwJrLpgjAb, this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (SliderColors) this.x1Id1BqhgYAWN, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, (Composer) composer, (Integer) changed);
        }
    }
}
