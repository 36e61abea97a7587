/*
 * Captures two objects and, when invoked with an effect scope, forwards them and that scope to one
 * of three static helpers. A selector fixed at construction picks the helper and decides how the
 * stored objects are cast.
 */
package androidx.activity.compose;

import androidx.activity.FullyDrawnReporter;
import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class YcuFRcFJ2yIaPpxdhh implements Function1 {
    /**
     * Values 0 and 1 both call BackHandlerKt with a BackHandlerDispatcherCompat and a
     * ComposeBackHandler, differing only in the scope type. Any other value calls ReportDrawnKt
     * with a FullyDrawnReporter and a Function0.
     */
    public final int G0vytrwRRbo1xd6re;
    public final Object jb6jPy77g3eOZnnjF1dl;
    public final Object TW9ZRRsi8dbikpzp6LcVdBKqKS;

    public YcuFRcFJ2yIaPpxdhh(int i, Object obj, Object obj2) {
        this.G0vytrwRRbo1xd6re = i;
        this.jb6jPy77g3eOZnnjF1dl = obj;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                return BackHandlerKt.j40YeHnbcqMod8gBSoU7DR((BackHandlerDispatcherCompat) this.jb6jPy77g3eOZnnjF1dl, (ComposeBackHandler) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (DisposableEffectScope) obj);
            case 1:
                // Here the argument must be a LifecycleStartStopEffectScope rather than a
                // DisposableEffectScope, or the cast throws ClassCastException.
                return BackHandlerKt.o7govqpSSYGTb9psNAEaKRtSf((BackHandlerDispatcherCompat) this.jb6jPy77g3eOZnnjF1dl, (ComposeBackHandler) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (LifecycleStartStopEffectScope) obj);
            default:
                return ReportDrawnKt.y9Jg0fNhbOMihXKhUxJ3u3A5vx((FullyDrawnReporter) this.jb6jPy77g3eOZnnjF1dl, (Function0) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (DisposableEffectScope) obj);
        }
    }
}
