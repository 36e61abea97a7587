/*
 * Callable that holds one of two fixed calls until it runs. The call is either a Processor
 * operation over an ArrayList and a string, or a Lottie composition parse from an InputStream.
 */
package androidx.work.impl;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class V91YBlExyy5vKfA implements Callable {
    public final int ru4e9JBjYPRcxb8jSgNXuPiK6nBY;
    public final Object m2vKFMZn6EIjJIYGseN;
    public final Object oOlpNSLRqzb1AEV8cxfU;
    public final String E5QKIvx0X6ETuXkom;

    public V91YBlExyy5vKfA(int i, String str, Object obj, Object obj2) {
        this.ru4e9JBjYPRcxb8jSgNXuPiK6nBY = i;
        this.m2vKFMZn6EIjJIYGseN = obj;
        this.oOlpNSLRqzb1AEV8cxfU = obj2;
        this.E5QKIvx0X6ETuXkom = str;
    }

    @Override
    public final Object call() {
        // Code 0 selects the Processor call and every other code parses with Lottie. The object
        // fields are cast per branch, so a mismatched pairing fails with ClassCastException only
        // when call runs.
        switch (this.ru4e9JBjYPRcxb8jSgNXuPiK6nBY) {
            case 0:
                return Processor.ru4e9JBjYPRcxb8jSgNXuPiK6nBY((Processor) this.m2vKFMZn6EIjJIYGseN, (ArrayList) this.oOlpNSLRqzb1AEV8cxfU, this.E5QKIvx0X6ETuXkom);
            default:
                return LottieCompositionFactory.m2vKFMZn6EIjJIYGseN((Context) this.m2vKFMZn6EIjJIYGseN, (InputStream) this.oOlpNSLRqzb1AEV8cxfU, this.E5QKIvx0X6ETuXkom);
        }
    }
}
