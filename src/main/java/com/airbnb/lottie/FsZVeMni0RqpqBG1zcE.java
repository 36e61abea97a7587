/*
 * Callable that builds a LottieResult through LottieCompositionFactory from a Context, an int and
 * a String captured at construction, so the work can run on any thread that calls it.
 */
package com.airbnb.lottie;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class FsZVeMni0RqpqBG1zcE implements Callable {
    /**
     * Preferred Context source, read again on every call before the strongly held one is
     * considered.
     */
    public final WeakReference vPUu2EqYvFJ2rN5riK4tFa;
    public final Context yfX1oaX8MSTkv;
    public final int xLDaaQqVEQBbbC0;
    public final String rmAHAHI1Bnes0n89vOpl;

    public FsZVeMni0RqpqBG1zcE(WeakReference weakReference, Context context, int i, String str) {
        this.vPUu2EqYvFJ2rN5riK4tFa = weakReference;
        this.yfX1oaX8MSTkv = context;
        this.xLDaaQqVEQBbbC0 = i;
        this.rmAHAHI1Bnes0n89vOpl = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        LottieResult result;
        HashMap hashMap = LottieCompositionFactory.vPUu2EqYvFJ2rN5riK4tFa;
        Context context = (Context) this.vPUu2EqYvFJ2rN5riK4tFa.get();
        // Fall back to the strongly held context once the weak one is gone
        if (context == null) {
            context = this.yfX1oaX8MSTkv;
        }
        // Both captured values pass through unchanged, and the factory's result is returned as the
        // Callable's value.
        result = LottieCompositionFactory.v6F9qQvMtN7WU6fkg64h(context, this.xLDaaQqVEQBbbC0, this.rmAHAHI1Bnes0n89vOpl);
        return result;
    }
}
