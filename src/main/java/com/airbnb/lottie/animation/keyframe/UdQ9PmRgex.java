/*
 * Reacts to keyframe value changes for a target whose kind is chosen by the mode given at
 * construction. Modes 0, 1 and 2 set the Copvuo1oAXeLkl9oW flag of a TransformKeyframeAnimation to
 * true. Any other mode treats the target as a BaseLayer: it checks whether its ewCMBtjRWjNMuI
 * value is exactly 1.0f and invalidates only when that result differs from the stored
 * QGf3GyfaWX4Bz.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class UdQ9PmRgex implements BaseKeyframeAnimation.AnimationListener {
    public final int wST6vN92AveYnL25BxEon;
    public final Object DWFROFO3pT2JW4bpSeR1NuVD4S4T;

    /**
     * The target's runtime type must match the mode, or the cast in onValueChanged throws
     * ClassCastException.
     */
    public UdQ9PmRgex(Object target, int mode) {
        this.wST6vN92AveYnL25BxEon = mode;
        this.DWFROFO3pT2JW4bpSeR1NuVD4S4T = target;
    }

    @Override // com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener
    public final void onValueChanged() {
        boolean isFullValue;
        switch (this.wST6vN92AveYnL25BxEon) {
            case 0:
                ((TransformKeyframeAnimation) this.DWFROFO3pT2JW4bpSeR1NuVD4S4T).Copvuo1oAXeLkl9oW = true;
                return;
            case 1:
                ((TransformKeyframeAnimation) this.DWFROFO3pT2JW4bpSeR1NuVD4S4T).Copvuo1oAXeLkl9oW = true;
                return;
            case 2:
                ((TransformKeyframeAnimation) this.DWFROFO3pT2JW4bpSeR1NuVD4S4T).Copvuo1oAXeLkl9oW = true;
                return;
            default:
                BaseLayer baseLayer = (BaseLayer) this.DWFROFO3pT2JW4bpSeR1NuVD4S4T;
                // The float comparison is exact, so a value of 0.999f counts as not full.
                if (baseLayer.ewCMBtjRWjNMuI.wggd78sqSmKKmDBj1cbhKZ() == 1.0f) {
                    isFullValue = true;
                } else {
                    isFullValue = false;
                }
                // Only invalidate when the flag actually changes
                if (isFullValue != baseLayer.QGf3GyfaWX4Bz) {
                    baseLayer.QGf3GyfaWX4Bz = isFullValue;
                    // For example, two calls in a row that both see 1.0f store true once and
                    // invalidate only on the first.
                    baseLayer.qY6byQFSL8deTcRb3.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
