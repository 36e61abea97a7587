/*
 * Calls ModalSheetLayout again with the visibility, dismissible flag, dismiss callback and content
 * captured at construction, using the composer it is invoked with.
 */
package com.fenbenix.chevron.utils.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContentWrapper implements Function2 {
    public final boolean visible;
    public final boolean dismissible;
    public final Function0 onDismiss;
    public final Function2 content;
    public final int changed;

    public BottomSheetContentWrapper(boolean visible, boolean dismissible, Function0 onDismiss, Function2 content,
            int changed) {
        this.visible = visible;
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The second invoke argument is ignored; the flags are rebuilt from the stored changed
        // with the lowest bit set, so 0 becomes 1 before updateChangedFlags.
        EmbeddedModalBottomSheetKt.ModalSheetLayout(visible, dismissible, onDismiss, content, (Composer) p0,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
