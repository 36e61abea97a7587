/*
 * Callable that reads LottieCompositionFactory's static map, forcing that class to initialize, and
 * returns no value.
 */
package com.airbnb.lottie;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class DnesucZrAhFaSGNIteersPzT implements Callable {
    @Override
    public final Object call() {
        HashMap unused = LottieCompositionFactory.ru4e9JBjYPRcxb8jSgNXuPiK6nBY;
        throw null;
    }
}
