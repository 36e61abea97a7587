/*
 * Replays a progress indicator call carrying a float, a modifier, two longs and two ints when
 * invoked with a Composer and an Integer. The selector given as classId sends 0 to
 * ProgressIndicatorKt in androidx.compose.material and any other value to the
 * androidx.compose.material3 one. Both targets receive the same arguments in the same order.
 */
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class THmhiVfueY26VKO9qnxLQdDDixLa implements Function2 {
    public final int G0vytrwRRbo1xd6re;
    public final int wpQa9kTwlSeOVL159A98MjIewk;
    public final int looIJjEj1eb;
    public final float jb6jPy77g3eOZnnjF1dl;
    public final Modifier TW9ZRRsi8dbikpzp6LcVdBKqKS;
    public final long tulFkGrgn4DKQ8FqA1uZoQwb;
    public final long LvpMmtynleSHt7fJJeGGaW5K9o7AA;

    /**
     * Constructor parameters do not follow the forwarding order: the modifier comes last and
     * classId sits between the ints and the longs. Callers must follow this order, not the order
     * of the target call.
     */
    public THmhiVfueY26VKO9qnxLQdDDixLa(float floatValue, int changed, int changed1, int classId, long firstValue, long secondValue, Modifier modifier) {
        this.G0vytrwRRbo1xd6re = classId;
        this.jb6jPy77g3eOZnnjF1dl = floatValue;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = modifier;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = firstValue;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = secondValue;
        this.wpQa9kTwlSeOVL159A98MjIewk = changed;
        this.looIJjEj1eb = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any value other than 0, such as 1 or -1, takes the default branch to the material3
        // target.
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                return ProgressIndicatorKt.y9Jg0fNhbOMihXKhUxJ3u3A5vx(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return androidx.compose.material3.ProgressIndicatorKt.RqQsfY6l6i(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
