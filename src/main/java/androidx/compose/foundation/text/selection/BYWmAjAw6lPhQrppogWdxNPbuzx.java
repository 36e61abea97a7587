/*
 * Wraps one Compose State in a no-argument function, and kind, fixed at construction, picks which
 * of two static helpers gets that state on each invoke.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class BYWmAjAw6lPhQrppogWdxNPbuzx implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ State state;

    public /* synthetic */ BYWmAjAw6lPhQrppogWdxNPbuzx(int n, State state) {
        this.kind = n;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 goes to the rememberAnimatedMagnifierPosition lambda class helper; every
        // other value falls through to SelectionMagnifierKt.
        switch (this.kind) {
            case 0: {
                return SelectionMagnifierKt$rememberAnimatedMagnifierPosition$1$1.UIsKlIb2hbmsml5Cz7Cvk376Jb(this.state);
            }
            default: {
                return SelectionMagnifierKt.UIsKlIb2hbmsml5Cz7Cvk376Jb(this.state);
            }
        }
    }
}
