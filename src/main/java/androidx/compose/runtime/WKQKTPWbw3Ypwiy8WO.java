package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;

// Lambda applied to each pending next-frame-end awaiter.
public final class WKQKTPWbw3Ypwiy8WO implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        // p1 must be a NextFrameEndAwaiter, or the cast throws.
        return NextFrameEndCallbackQueue.DWFROFO3pT2JW4bpSeR1NuVD4S4T((NextFrameEndCallbackQueue.NextFrameEndAwaiter) p1);
    }
}
