/*
 * Wraps one SliderState and, when invoked, forwards it with the argument to one of three slider
 * helpers picked by the constructor integer. The argument is read as an Offset for case 0, an
 * IntSize for case 1 and a boxed Float for every other value, and each helper's result is returned
 * as is.
 */
package androidx.compose.material3;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class MqUEGMMPf6FyZTETudnBKPbTOsZL implements Function1 {
    public final int G0vytrwRRbo1xd6re;
    public final SliderState jb6jPy77g3eOZnnjF1dl;

    public MqUEGMMPf6FyZTETudnBKPbTOsZL(SliderState sliderState, int i) {
        this.G0vytrwRRbo1xd6re = i;
        this.jb6jPy77g3eOZnnjF1dl = sliderState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                return SliderKt$sliderTapModifier$1.oqAr8IszlWkfPkEb(this.jb6jPy77g3eOZnnjF1dl, (Offset) obj);
            case 1:
                return SliderKt.gNkEEKyalKJoGWHwFLJev8V(this.jb6jPy77g3eOZnnjF1dl, (IntSize) obj);
            default:
                // Unboxing throws NullPointerException on a null argument and ClassCastException
                // on a non-Float argument, before SliderKt is reached.
                float floatValue = ((Float) obj).floatValue();
                return SliderKt.mAR2LeQkPF(this.jb6jPy77g3eOZnnjF1dl, floatValue);
        }
    }
}
