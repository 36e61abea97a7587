/*
 * Reads a Lottie animation's progress and returns it as a boxed Float each time it is invoked.
 */
package com.fenbenix.chevron.feature.home.main.content.offers;

import com.airbnb.lottie.compose.LottieAnimatable;
import com.airbnb.lottie.compose.LottieAnimationState;

import kotlin.jvm.functions.Function0;

public final class OfferProgressLambda implements Function0 {
    public final int classId;

    public final LottieAnimationState animationState;


    /**
     * The LottieAnimatable is stored through its LottieAnimationState type, so invoke can only
     * read state from it.
     */
    public OfferProgressLambda(LottieAnimatable lottieAnimatable, int i) {
        this.classId = i;
        this.animationState = lottieAnimatable;

    }

    // Returns the current animation progress
    @Override
    public final Object invoke() {
        // All three branches read the same state in the same way, so classId never changes the
        // result. Progress is read on each call, so a caller gets the value at call time rather
        // than at construction.
        switch (this.classId) {
            case 0: {
                float progress = ((Number) this.animationState.getValue()).floatValue();
                return Float.valueOf(progress);
            }
            case 1: {
                float progress = ((Number) this.animationState.getValue()).floatValue();
                return Float.valueOf(progress);
            }
            default: {
                float progress = ((Number) this.animationState.getValue()).floatValue();
                return Float.valueOf(progress);
            }

        }
    }
}
