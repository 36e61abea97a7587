/*
 * Captures an enabled flag, a RangeSliderState and a value range, and acts as a one-argument
 * function. It casts its argument to SemanticsPropertyReceiver and passes it, after the captured
 * values, to one of two SliderKt functions chosen by the construction index. Index 0 picks the
 * first function, and every other value picks the second.
 */
package androidx.compose.material3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class XhflDzbeOwFcf33LVrZ implements Function1 {
    public final boolean jb6jPy77g3eOZnnjF1dl;
    public final RangeSliderState TW9ZRRsi8dbikpzp6LcVdBKqKS;
    public final ClosedFloatingPointRange tulFkGrgn4DKQ8FqA1uZoQwb;
    // Selects the semantics function that invoke() forwards to.
    public final int G0vytrwRRbo1xd6re;

    public XhflDzbeOwFcf33LVrZ(boolean enabled, RangeSliderState state, ClosedFloatingPointRange valueRange, int switchIndex) {
        this.G0vytrwRRbo1xd6re = switchIndex;
        this.jb6jPy77g3eOZnnjF1dl = enabled;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = state;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = valueRange;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                // The three captured values go in unchanged; only the receiver is cast, so a
                // non-SemanticsPropertyReceiver argument throws ClassCastException.
                return SliderKt.Ak7qOycJI7(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, (SemanticsPropertyReceiver) receiver);
            default:
                return SliderKt.SFyoVGDpJvsJu0uwYB3(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, (SemanticsPropertyReceiver) receiver);
        }
    }
}
