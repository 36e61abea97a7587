/*
 * Wraps one context-menu state as a no-argument function. A tag from construction chooses which of
 * three helpers in CommonContextMenuAreaKt receives it.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.contextmenu.ContextMenuState;

import kotlin.jvm.functions.Function0;

public final class I2gXnYw1qfakVCQalEov implements Function0 {
    /**
     * 0 and 1 map to their own helpers. Every other value, not just 2, falls to the default
     * helper.
     */
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final ContextMenuState bXfekG2toe4hHTjvqYy9Yn;

    public I2gXnYw1qfakVCQalEov(ContextMenuState contextMenuState, int i) {
        this.fLjrh9XKnikiVuyQ6MT2c = i;
        this.bXfekG2toe4hHTjvqYy9Yn = contextMenuState;
    }

    @Override
    public final Object invoke() {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return CommonContextMenuAreaKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn);
            case 1:
                return CommonContextMenuAreaKt.B0Jcr52iVCbWjtxJcKZeEeXc5(this.bXfekG2toe4hHTjvqYy9Yn);
            default:
                return CommonContextMenuAreaKt.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn);
        }
    }
}
