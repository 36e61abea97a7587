/*
 * Task for LottieDrawable.LazyCompositionTask that stores a drawable and a float and, when run,
 * passes that float to one method of the drawable.
 */
package com.airbnb.lottie;

import java.util.List;

public final class IcloX75G3jy76Co implements LottieDrawable.LazyCompositionTask {
    public final LottieDrawable ru4e9JBjYPRcxb8jSgNXuPiK6nBY;
    public final float E5QKIvx0X6ETuXkom;

    public IcloX75G3jy76Co(LottieDrawable lottieDrawable, float f) {
        this.ru4e9JBjYPRcxb8jSgNXuPiK6nBY = lottieDrawable;
        this.E5QKIvx0X6ETuXkom = f;
    }

    @Override
    public final void run() {
        // Reading the static list makes sure LottieDrawable's static state is initialized first.
        List unused = LottieDrawable.wJCgFaAfYkfIOxQW;
        this.ru4e9JBjYPRcxb8jSgNXuPiK6nBY.uIX0TUDvQcVOneCl1f(this.E5QKIvx0X6ETuXkom);
    }
}
