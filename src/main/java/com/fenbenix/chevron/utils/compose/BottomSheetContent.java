/*
 * Calls one of two embedded modal bottom sheet composables again with the arguments captured at
 * construction, so the composer can rerun it. Variant 0 calls EmbeddedModalBottomSheet; any other
 * value calls EmbeddedModalBottomSheetContent, both with the same state, onDismiss, content and
 * flags.
 */
package com.fenbenix.chevron.utils.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Recomposition entry for the embedded modal bottom sheet composables. */
public final class BottomSheetContent implements Function2 {
    public final int variant;
    /**
     * Passed on as is, without a cast.
     */
    public final Object state;
    public final Function0 onDismiss;
    public final Function3 content;
    public final int changed;

    public BottomSheetContent(Object state, Function0 onDismiss, Function3 content, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        switch (variant) {
            case 0:
                // The second invoke argument is ignored; flags come from the stored changed with
                // its lowest bit set, so 4 becomes 5 before updateChangedFlags.
                EmbeddedModalBottomSheetKt.EmbeddedModalBottomSheet(state, onDismiss, content, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                EmbeddedModalBottomSheetKt.EmbeddedModalBottomSheetContent(state, onDismiss, content, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
