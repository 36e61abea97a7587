/*
 * Wraps a progress-indicator call as a two-argument composable function of a Composer and an
 * Integer. The constructors capture a float, a Modifier, two longs and three ints. invoke forwards
 * them in one fixed order, followed by the composer and the unboxed integer, to a
 * ProgressIndicatorKt method chosen by the id: the material package for ids 0 and 1 and material3
 * for every other id.
 */
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class CMSCIlsZ37DidyJECW2AwChx implements Function2 {
    // Selects which body invoke runs.
    public final int G0vytrwRRbo1xd6re;
    public final long TW9ZRRsi8dbikpzp6LcVdBKqKS;
    public final int MmUjBpkBUHKElTMt9g1;
    public final Modifier jb6jPy77g3eOZnnjF1dl;
    public final int looIJjEj1eb;
    public final int wpQa9kTwlSeOVL159A98MjIewk;
    public final float tulFkGrgn4DKQ8FqA1uZoQwb;
    public final long LvpMmtynleSHt7fJJeGGaW5K9o7AA;

    /**
     * All three constructors fill the same fields from like-named parameters and differ only in
     * parameter order. Because the two longs share a type, as do the ints, swapping them at a call
     * site still type-checks and silently changes what the callee receives.
     */
    public CMSCIlsZ37DidyJECW2AwChx(float strokeWidth, Modifier modifier, long color, long trackColor, int strokeCap, int sizeDp, int durationMillis, int id) {
        this.G0vytrwRRbo1xd6re = id;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = strokeWidth;
        this.jb6jPy77g3eOZnnjF1dl = modifier;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = color;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = trackColor;
        this.wpQa9kTwlSeOVL159A98MjIewk = strokeCap;
        this.looIJjEj1eb = sizeDp;
        this.MmUjBpkBUHKElTMt9g1 = durationMillis;
    }

    /**
     * Fixes id 2, so instances built here always reach the material3 gWrvSSA0ZEmJ40q6XHbzTQuQh
     * call.
     */
    public CMSCIlsZ37DidyJECW2AwChx(float strokeWidth, int strokeCap, int sizeDp, int durationMillis, long color, long trackColor, Modifier modifier) {
        this.G0vytrwRRbo1xd6re = 2;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = strokeWidth;
        this.wpQa9kTwlSeOVL159A98MjIewk = strokeCap;
        this.looIJjEj1eb = sizeDp;
        this.MmUjBpkBUHKElTMt9g1 = durationMillis;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = color;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = trackColor;
        this.jb6jPy77g3eOZnnjF1dl = modifier;
    }

    public CMSCIlsZ37DidyJECW2AwChx(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, int sizeDp, int durationMillis, int id) {
        this.G0vytrwRRbo1xd6re = id;
        this.jb6jPy77g3eOZnnjF1dl = modifier;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = color;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = strokeWidth;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = trackColor;
        this.wpQa9kTwlSeOVL159A98MjIewk = strokeCap;
        this.looIJjEj1eb = sizeDp;
        this.MmUjBpkBUHKElTMt9g1 = durationMillis;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Ids 0 to 3 each select a named branch; any other value, for example 4 or -1, falls to
        // the final else and calls the material3 j40YeHnbcqMod8gBSoU7DR method.
        int i = this.G0vytrwRRbo1xd6re;
        if (i == 0) {
            Composer composer = (Composer) composerArg;
            // Casting to Integer and unboxing throws before the callee runs if the second argument
            // is null or not an Integer, and every branch does the same.
            int intValue = (Integer) changedArg;
            // Arguments go out as the float, the Modifier, the long set from color, the long set
            // from trackColor, then the ints set from strokeCap, sizeDp and durationMillis, in the
            // same order in all five branches.
            return ProgressIndicatorKt.Ak7qOycJI7(this.tulFkGrgn4DKQ8FqA1uZoQwb, this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, composer, intValue);
        } else if (i == 1) {
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) changedArg;
            return ProgressIndicatorKt.RqQsfY6l6i(this.tulFkGrgn4DKQ8FqA1uZoQwb, this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, composer, intValue);
        } else if (i == 2) {
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) changedArg;
            return androidx.compose.material3.ProgressIndicatorKt.gWrvSSA0ZEmJ40q6XHbzTQuQh(this.tulFkGrgn4DKQ8FqA1uZoQwb, this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, composer, intValue);
        } else if (i == 3) {
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) changedArg;
            return androidx.compose.material3.ProgressIndicatorKt.QhPqorjKEnWeZCTyt43H51sWMnv(this.tulFkGrgn4DKQ8FqA1uZoQwb, this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, composer, intValue);
        } else {
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) changedArg;
            return androidx.compose.material3.ProgressIndicatorKt.j40YeHnbcqMod8gBSoU7DR(this.tulFkGrgn4DKQ8FqA1uZoQwb, this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, composer, intValue);
        }
    }
}
