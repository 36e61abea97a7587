/*
 * Captures the arguments of a tab row call so the call can be replayed later as a Function2 that
 * takes a Composer and a boxed Integer. The constructor stores every value once, in final fields.
 * invoke unboxes the second argument and forwards the stored values, the composer and that integer
 * to one of two TabRowKt methods. The selector picks the method: 0 picks the first, and any other
 * value picks the second. Both branches pass the same arguments in the same order, so only the
 * target method differs.
 */
package androidx.compose.material3;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class U4fcpigvnemJ implements Function2 {
    // Selects which TabRowKt call invoke() forwards to.
    public final int G0vytrwRRbo1xd6re;
    /**
     * Index passed as the first argument of either TabRowKt call.
     */
    public final int jb6jPy77g3eOZnnjF1dl;
    public final Modifier TW9ZRRsi8dbikpzp6LcVdBKqKS;
    public final ScrollState tulFkGrgn4DKQ8FqA1uZoQwb;
    public final long LvpMmtynleSHt7fJJeGGaW5K9o7AA;
    public final long wpQa9kTwlSeOVL159A98MjIewk;
    public final float looIJjEj1eb;
    public final Function3 MmUjBpkBUHKElTMt9g1;
    public final Function2 SFPhmAnWyW9RN9fR2qqXO;
    public final float FpjTbp2baHaGiIKrRhXTJcxGtC7O;
    public final Function2 XTmSjt2TqsDZPwsdwJrLpgjAb;
    public final int x1Id1BqhgYAWN;
    public final int nTTTIdunqYxk;

    /**
     * The selector is the last parameter but is stored first, because invoke reads it before
     * anything else. The other parameters are kept unchanged in declaration order.
     */
    public U4fcpigvnemJ(int selectedIndex, Modifier modifier, ScrollState scrollState, long selectedColor, long inactiveColor, float indicatorHeight, Function3 tabContent, Function2 divider, float elevation, Function2 indicator, int changedFlags, int changedFlags2, int selector) {
        this.G0vytrwRRbo1xd6re = selector;
        this.jb6jPy77g3eOZnnjF1dl = selectedIndex;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = modifier;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = scrollState;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = selectedColor;
        this.wpQa9kTwlSeOVL159A98MjIewk = inactiveColor;
        this.looIJjEj1eb = indicatorHeight;
        this.MmUjBpkBUHKElTMt9g1 = tabContent;
        this.SFPhmAnWyW9RN9fR2qqXO = divider;
        this.FpjTbp2baHaGiIKrRhXTJcxGtC7O = elevation;
        this.XTmSjt2TqsDZPwsdwJrLpgjAb = indicator;
        // Both flag ints are passed through unchanged as the last two stored arguments. The
        // integer given to invoke goes after the composer.
        this.x1Id1BqhgYAWN = changedFlags;
        this.nTTTIdunqYxk = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.G0vytrwRRbo1xd6re;
        Composer composer = (Composer) composerObj;
        switch (i) {
            case 0:
                // changedObj must be a non-null Integer: a null value fails on unboxing, and any
                // other type fails the cast.
                int intValue = ((Integer) changedObj).intValue();
                return TabRowKt.o7govqpSSYGTb9psNAEaKRtSf(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, this.XTmSjt2TqsDZPwsdwJrLpgjAb, this.x1Id1BqhgYAWN, this.nTTTIdunqYxk, composer, intValue);
            // Reached for every selector except 0, for example 1 or -3, so it is the fallback
            // branch as well as the second call.
            default:
                int intValue2 = ((Integer) changedObj).intValue();
                return TabRowKt.PwMnFf0RXIW6Va7ySUQfDfZxSw(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, this.XTmSjt2TqsDZPwsdwJrLpgjAb, this.x1Id1BqhgYAWN, this.nTTTIdunqYxk, composer, intValue2);
        }
    }
}
