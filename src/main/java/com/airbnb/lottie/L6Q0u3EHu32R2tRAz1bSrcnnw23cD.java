/*
 * Defers a call on a LottieDrawable as a LazyCompositionTask. run() invokes one of two methods on
 * the drawable: mode 0 selects Wx6H6t31NY5KlJDCEQp, and any other value selects
 * L9VH3xJxermb8tIMGSeKzOmj.
 */
package com.airbnb.lottie;

import java.util.List;

public final class L6Q0u3EHu32R2tRAz1bSrcnnw23cD implements LottieDrawable.LazyCompositionTask {
    // Selects which drawable action run() performs.
    public final int Iz4u2nbNWHfhe;
    public final LottieDrawable OP305qlwQsNiUYQgB;

    public L6Q0u3EHu32R2tRAz1bSrcnnw23cD(LottieDrawable lottieDrawable, int mode) {
        this.Iz4u2nbNWHfhe = mode;
        this.OP305qlwQsNiUYQgB = lottieDrawable;
    }

    @Override
    public final void run() {
        // The drawable is fixed at construction, so the task acts on that instance however late it
        // runs.
        LottieDrawable lottieDrawable = this.OP305qlwQsNiUYQgB;
        switch (this.Iz4u2nbNWHfhe) {
            case 0:
                List list = LottieDrawable.trUYdmlcWMYsN1TVc64;
                lottieDrawable.Wx6H6t31NY5KlJDCEQp();
                return;
            default:
                List list2 = LottieDrawable.trUYdmlcWMYsN1TVc64;
                lottieDrawable.L9VH3xJxermb8tIMGSeKzOmj();
                return;
        }
    }
}
