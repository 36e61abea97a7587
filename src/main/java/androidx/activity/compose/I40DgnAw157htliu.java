/*
 * Holds a boolean, a two-argument function and two ints. When invoked with a Composer and an
 * Integer, it passes all of them to one of two static entry points. A selector set at construction
 * picks which one.
 */
package androidx.activity.compose;

import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class I40DgnAw157htliu implements Function2 {
    /**
     * Selector: 0 sends calls to PredictiveBackHandlerKt and any other value to
     * BackHandler_androidKt. It is the constructor's last argument, not its first.
     */
    public final int G0vytrwRRbo1xd6re;
    public final boolean jb6jPy77g3eOZnnjF1dl;
    public final Function2 TW9ZRRsi8dbikpzp6LcVdBKqKS;
    public final int tulFkGrgn4DKQ8FqA1uZoQwb;
    public final int LvpMmtynleSHt7fJJeGGaW5K9o7AA;

    public I40DgnAw157htliu(boolean z, Function2 function2, int i, int i2, int i3) {
        this.G0vytrwRRbo1xd6re = i3;
        this.jb6jPy77g3eOZnnjF1dl = z;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = function2;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = i;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                // obj must be a Composer and obj2 an Integer, which is unboxed with intValue. A
                // null obj2 throws NullPointerException and a wrong type throws
                // ClassCastException.
                return PredictiveBackHandlerKt.j40YeHnbcqMod8gBSoU7DR(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return BackHandler_androidKt.oqAr8IszlWkfPkEb(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
