/*
 * Loads the Lottie composition for a resource id inside a Callable. The view's context and its
 * flag are read when call() runs, not when the task is built.
 */
package com.airbnb.lottie;

import android.content.Context;

import java.util.concurrent.Callable;

public final class BBW6ySaz2M7yng5ooVUORnqsj implements Callable {
    public final int OP305qlwQsNiUYQgB;
    public final LottieAnimationView Iz4u2nbNWHfhe;

    public BBW6ySaz2M7yng5ooVUORnqsj(LottieAnimationView view, int resId) {
        this.Iz4u2nbNWHfhe = view;
        this.OP305qlwQsNiUYQgB = resId;
    }

    @Override
    public final Object call() {
        LottieAnimationView lottieAnimationView = this.Iz4u2nbNWHfhe;
        // When the view's flag is set, a key derived from the id and the context by
        // Wx6H6t31NY5KlJDCEQp is passed as the third argument. Otherwise that argument is null.
        boolean cacheEnabled = lottieAnimationView.x18t8mgLMqd1U9IMD05D2xS7l0;
        int i = this.OP305qlwQsNiUYQgB;
        if (cacheEnabled) {
            Context context = lottieAnimationView.getContext();
            return LottieCompositionFactory.gW0WTbeS7mTQZgHehI8kT(context, i, LottieCompositionFactory.Wx6H6t31NY5KlJDCEQp(i, context));
        }
        return LottieCompositionFactory.gW0WTbeS7mTQZgHehI8kT(lottieAnimationView.getContext(), i, null);
    }
}
