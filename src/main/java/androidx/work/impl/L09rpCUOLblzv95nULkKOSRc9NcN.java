/*
 * Packs a mode, a string and two untyped objects into a Callable so the work can run elsewhere,
 * such as on an executor. Mode 0 hands a Processor, a list and the string to a static Processor
 * method. Any other mode treats the objects as a Context and an InputStream and returns what
 * LottieCompositionFactory builds from them and the string.
 */
package androidx.work.impl;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class L09rpCUOLblzv95nULkKOSRc9NcN implements Callable {
    // Selects which task call() performs.
    public final int Iz4u2nbNWHfhe;
    public final Object EYWHJCCaRy2yc6axQ8;
    public final Object jNKVK049X2aRq8M2P;
    public final String OP305qlwQsNiUYQgB;

    public L09rpCUOLblzv95nULkKOSRc9NcN(int mode, String tag, Object target, Object payload) {
        this.Iz4u2nbNWHfhe = mode;
        this.EYWHJCCaRy2yc6axQ8 = target;
        this.jNKVK049X2aRq8M2P = payload;
        this.OP305qlwQsNiUYQgB = tag;
    }

    @Override
    public final Object call() {
        switch (this.Iz4u2nbNWHfhe) {
            case 0:
                // Each cast relies on the caller pairing the mode with matching object types; a
                // mismatch throws ClassCastException when call() runs.
                ArrayList list = (ArrayList) this.jNKVK049X2aRq8M2P;
                return Processor.Iz4u2nbNWHfhe((Processor) this.EYWHJCCaRy2yc6axQ8, list, this.OP305qlwQsNiUYQgB);
            default:
                return LottieCompositionFactory.EYWHJCCaRy2yc6axQ8((Context) this.EYWHJCCaRy2yc6axQ8, (InputStream) this.jNKVK049X2aRq8M2P, this.OP305qlwQsNiUYQgB);
        }
    }
}
