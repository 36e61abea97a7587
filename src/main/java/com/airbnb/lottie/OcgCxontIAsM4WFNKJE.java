/*
 * Runnable with three modes chosen by the constructor integer: 0 and 1 pass a ZipInputStream or an
 * InputStream to Utils.yfX1oaX8MSTkv, and any other value delivers a LottieTask's result to its
 * listeners. The stored object must match the mode's cast. Delivery sends a non-null value to the
 * task's success listeners, or else the throwable to its failure listeners, and logs the error
 * when there are no failure listeners.
 */
package com.airbnb.lottie;

import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.zip.ZipInputStream;

public final class OcgCxontIAsM4WFNKJE implements Runnable {
    public final int C6OCbSyER3x0oww1ksP3vp7nJno;
    public final Object Apii64mYBY5My1tl6jZZCHhhmb2ns;

    public OcgCxontIAsM4WFNKJE(Object obj, int i) {
        this.C6OCbSyER3x0oww1ksP3vp7nJno = i;
        this.Apii64mYBY5My1tl6jZZCHhhmb2ns = obj;
    }

    @Override
    public final void run() {
        switch (this.C6OCbSyER3x0oww1ksP3vp7nJno) {
            case 0:
                ZipInputStream zipInputStream = (ZipInputStream) this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
                HashMap hashMap = LottieCompositionFactory.vPUu2EqYvFJ2rN5riK4tFa;
                Utils.yfX1oaX8MSTkv(zipInputStream);
                return;
            case 1:
                InputStream inputStream = (InputStream) this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
                HashMap hashMap2 = LottieCompositionFactory.vPUu2EqYvFJ2rN5riK4tFa;
                Utils.yfX1oaX8MSTkv(inputStream);
                return;
            default:
                LottieTask lottieTask = (LottieTask) this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
                LottieResult lottieResult = lottieTask.rmAHAHI1Bnes0n89vOpl;
                // A task with no result yet is left untouched and nothing is delivered.
                if (lottieResult != null) {
                    Object obj = lottieResult.vPUu2EqYvFJ2rN5riK4tFa;
                    if (obj != null) {
                        synchronized (lottieTask) {
                            // Iterating a copy lets a listener add or remove listeners on this
                            // task during its callback without a ConcurrentModificationException.
                            Iterator it = new ArrayList(lottieTask.vPUu2EqYvFJ2rN5riK4tFa).iterator();
                            while (it.hasNext()) {
                                ((LottieListener) it.next()).onResult(obj);
                            }
                        }
                        return;
                    }
                    // Reached only when the value is null, so the throwable is taken as the
                    // outcome; the code does not check it for null.
                    Throwable th = lottieResult.yfX1oaX8MSTkv;
                    synchronized (lottieTask) {
                        ArrayList arrayList = new ArrayList(lottieTask.yfX1oaX8MSTkv);
                        // With no failure listeners, the error is logged rather than dropped
                        // silently.
                        if (arrayList.isEmpty()) {
                            Logger.xLDaaQqVEQBbbC0("Lottie encountered an error but no failure listener was added:", th);
                            return;
                        }
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            ((LottieListener) it2.next()).onResult(th);
                        }
                        return;
                    }
                }
                return;
        }
    }
}
