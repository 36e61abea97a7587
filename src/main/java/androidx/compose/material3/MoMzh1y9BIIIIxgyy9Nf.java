/*
 * Captures a boolean and a callback and, given a GraphicsLayerScope, forwards all three to
 * NavigationBarKt for kind 0 or to NavigationRailKt for any other kind, returning the result.
 */
package androidx.compose.material3;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MoMzh1y9BIIIIxgyy9Nf implements Function1 {
    // Selects which of the two lambda bodies invoke runs.
    public final int kind;
    public final boolean flag;
    public final Function0 callback;

    /**
     * Kind sits between flag and callback in this parameter list, so callers must keep that order.
     */
    public MoMzh1y9BIIIIxgyy9Nf(boolean flag, int kind, Function0 callback) {
        this.kind = kind;
        this.flag = flag;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Both branches pass flag, callback and scope in the same order.
        switch (this.kind) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) p1;
                return NavigationBarKt.KYUpu9Z1PTFLileNEfLBo(this.flag, this.callback, graphicsLayerScope);
            default:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) p1;
                return NavigationRailKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.flag, this.callback, graphicsLayerScope2);
        }
    }
}
