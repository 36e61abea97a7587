/*
 * Adapts a static transition easing function as an interpolator, passing each input fraction
 * straight through.
 */
package androidx.constraintlayout.core.state;

import animation.InterpolatorContract;

public final class SElmZECfLu0nZa8vrPumf implements Interpolator, InterpolatorContract.Curve {
    @Override
    public final float getInterpolation(float f) {
        return Transition.xAbo529P1fvymNjX5vvKsnz7hdeK(f);
    }
}
