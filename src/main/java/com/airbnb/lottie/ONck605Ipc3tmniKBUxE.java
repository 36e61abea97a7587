/*
 * Animator listener that keeps a LottieDrawable in step with its animator on each frame. Depending
 * on the async setting, it either requests a redraw or pushes the animator's current value into
 * the root composition layer.
 */
package com.airbnb.lottie;

import android.animation.ValueAnimator;

import com.airbnb.lottie.model.layer.CompositionLayer;

import java.util.List;

public final class ONck605Ipc3tmniKBUxE implements ValueAnimator.AnimatorUpdateListener {
    public final LottieDrawable qwt79icTA9878urOlskR9NKL;

    public ONck605Ipc3tmniKBUxE(LottieDrawable lottieDrawable) {
        this.qwt79icTA9878urOlskR9NKL = lottieDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AsyncUpdates asyncUpdates;
        List unused = LottieDrawable.wJCgFaAfYkfIOxQW;
        LottieDrawable lottieDrawable = this.qwt79icTA9878urOlskR9NKL;
        AsyncUpdates asyncUpdates2 = lottieDrawable.XQvI81x1MWiBs8pbH078Cw;
        // A null per-drawable setting falls back to the global default held in L.
        if (asyncUpdates2 == null) {
            asyncUpdates = L.ru4e9JBjYPRcxb8jSgNXuPiK6nBY;
        } else {
            asyncUpdates = asyncUpdates2;
        }
        // With async updates enabled, the listener only invalidates and leaves the layer
        // untouched.
        if (asyncUpdates == AsyncUpdates.ENABLED) {
            lottieDrawable.invalidateSelf();
            return;
        }
        // A null root layer means the frame's value is simply not applied.
        CompositionLayer compositionLayer = lottieDrawable.qylyUKvebXnsi4BMt;
        if (compositionLayer != null) {
            compositionLayer.uIX0TUDvQcVOneCl1f(lottieDrawable.LVY0WgbjRqxBYKmDul.m2vKFMZn6EIjJIYGseN());
        }
    }
}
