/*
 * Callable that loads a Lottie composition for a context and two strings, choosing a path by code.
 * Code 0 fetches over the network through a process-wide NetworkFetcher, building it and its
 * NetworkCache on first use. A successful result is then stored in the shared composition cache
 * under the second string. Any other code delegates to a LottieCompositionFactory method with the
 * same three arguments.
 */
package com.airbnb.lottie;

import android.content.Context;

import com.airbnb.lottie.model.LottieCompositionCache;
import com.airbnb.lottie.network.DefaultLottieNetworkFetcher;
import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ZmS2fxmKivxj implements Callable {
    public final int ru4e9JBjYPRcxb8jSgNXuPiK6nBY;
    public final String m2vKFMZn6EIjJIYGseN;
    public final Context E5QKIvx0X6ETuXkom;
    public final String oOlpNSLRqzb1AEV8cxfU;

    /**
     * Parameter order differs from field order: the context comes first and the code second, and
     * str and str2 fill the two string fields.
     */
    public ZmS2fxmKivxj(Context context, int i, String str, String str2) {
        this.ru4e9JBjYPRcxb8jSgNXuPiK6nBY = i;
        this.E5QKIvx0X6ETuXkom = context;
        this.m2vKFMZn6EIjJIYGseN = str;
        this.oOlpNSLRqzb1AEV8cxfU = str2;
    }

    @Override
    public final Object call() {
        switch (this.ru4e9JBjYPRcxb8jSgNXuPiK6nBY) {
            case 0:
                Context context = this.E5QKIvx0X6ETuXkom;
                String str = this.m2vKFMZn6EIjJIYGseN;
                String str2 = this.oOlpNSLRqzb1AEV8cxfU;
                HashMap unused = LottieCompositionFactory.ru4e9JBjYPRcxb8jSgNXuPiK6nBY;
                // Lazily create the shared network cache and fetcher.
                NetworkFetcher compositionNetworkFetcher = L.E5QKIvx0X6ETuXkom;
                // The unlocked read is the fast path. The second read inside the lock stops two
                // threads that both saw null from each building a fetcher.
                if (compositionNetworkFetcher == null) {
                    synchronized (NetworkFetcher.class) {
                        compositionNetworkFetcher = L.E5QKIvx0X6ETuXkom;
                        if (compositionNetworkFetcher == null) {
                            // Building from the application context keeps the static cache from
                            // referencing the caller's own context.
                            Context applicationContext = context.getApplicationContext();
                            NetworkCache networkCache = L.m2vKFMZn6EIjJIYGseN;
                            // The cache uses its own lock on NetworkCache.class, nested inside the
                            // fetcher lock, and is reused if another path already built it.
                            if (networkCache == null) {
                                synchronized (NetworkCache.class) {
                                    networkCache = L.m2vKFMZn6EIjJIYGseN;
                                    if (networkCache == null) {
                                        yMM5AL1T37SqmbuvupLXR cacheProvider = new yMM5AL1T37SqmbuvupLXR(applicationContext);
                                        networkCache = new NetworkCache(cacheProvider);
                                        L.m2vKFMZn6EIjJIYGseN = networkCache;
                                    }
                                }
                            }
                            DefaultLottieNetworkFetcher defaultFetcher = new DefaultLottieNetworkFetcher();
                            compositionNetworkFetcher = new NetworkFetcher(networkCache, defaultFetcher);
                            L.E5QKIvx0X6ETuXkom = compositionNetworkFetcher;
                        }
                    }
                }
                // The fetch itself receives the caller's original context, not the application
                // context.
                LottieResult<LottieComposition> result = compositionNetworkFetcher.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(context, str, str2);
                // Caching needs both a non-null second string and a non-null composition. A failed
                // result is returned without touching the cache.
                if (str2 != null) {
                    LottieComposition lottieComposition = result.ru4e9JBjYPRcxb8jSgNXuPiK6nBY;
                    if (lottieComposition != null) {
                        LottieCompositionCache lottieCompositionCache = LottieCompositionCache.E5QKIvx0X6ETuXkom;
                        lottieCompositionCache.ru4e9JBjYPRcxb8jSgNXuPiK6nBY.put(str2, lottieComposition);
                    }
                }
                return result;
            default:
                return LottieCompositionFactory.E5QKIvx0X6ETuXkom(this.E5QKIvx0X6ETuXkom, this.m2vKFMZn6EIjJIYGseN, this.oOlpNSLRqzb1AEV8cxfU);
        }
    }
}
