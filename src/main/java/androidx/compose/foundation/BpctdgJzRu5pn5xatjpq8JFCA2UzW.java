/*
 * Binds one string to a Function1. invoke casts its receiver to SemanticsPropertyReceiver and
 * hands both to one of three targets, chosen by a selector fixed at construction.
 */
package androidx.compose.foundation;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class BpctdgJzRu5pn5xatjpq8JFCA2UzW implements Function1 {
    // Chooses which target this lambda forwards to.
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final String bXfekG2toe4hHTjvqYy9Yn;

    /**
     * The string is the first parameter, but the selector is stored first. Only selectors 0 and 1
     * are named; any other value uses the default target.
     */
    public BpctdgJzRu5pn5xatjpq8JFCA2UzW(String text, int selector) {
        this.fLjrh9XKnikiVuyQ6MT2c = selector;
        this.bXfekG2toe4hHTjvqYy9Yn = text;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return BasicTooltipKt.KYUpu9Z1PTFLileNEfLBo(this.bXfekG2toe4hHTjvqYy9Yn, (SemanticsPropertyReceiver) receiver);
            case 1:
                return CanvasKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn, (SemanticsPropertyReceiver) receiver);
            default:
                return ImageKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn, (SemanticsPropertyReceiver) receiver);
        }
    }
}
