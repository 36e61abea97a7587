package androidx.compose.ui.graphics.colorspace;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

// The target is an Rgb when used as a DoubleFunction and an easing name when used as an Interpolator.
public final class Vu3moph3Imj implements DoubleFunction, Interpolator {
    /**
     * Each method casts this shared target to its own type, so calling the other method's entry
     * point throws ClassCastException.
     */
    public final Object b3w5W4y6WRGIicwYACN8Vyl1;

    public Vu3moph3Imj(Object o) {
        this.b3w5W4y6WRGIicwYACN8Vyl1 = o;
    }

    @Override
    public double invoke(double value) {
        // Throws ClassCastException unless the target is an Rgb.
        return Rgb.RI9gODG5DM6((Rgb) this.b3w5W4y6WRGIicwYACN8Vyl1, value);
    }

    @Override
    public float getInterpolation(float f) {
        // Throws ClassCastException unless the target is a String.
        return Transition.LVLZTA8SywoNdo5SSpzZ((String) this.b3w5W4y6WRGIicwYACN8Vyl1, f);
    }
}
