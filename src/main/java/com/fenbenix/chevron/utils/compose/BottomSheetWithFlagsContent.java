/*
 * Calls ModalSheetHost again with the visibility, dismissible flag, dismiss callback and content
 * captured at construction, plus both flag words.
 */
package com.fenbenix.chevron.utils.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetWithFlagsContent implements Function2 {
    public final boolean visible;
    public final boolean dismissible;
    public final Function0 onDismiss;
    public final Function2 content;
    public final int changed;
    /**
     * Passed on unchanged, unlike changed, which gets its lowest bit set.
     */
    public final int defaults;

    public BottomSheetWithFlagsContent(boolean visible, boolean dismissible, Function0 onDismiss, Function2 content,
            int changed, int defaults) {
        this.visible = visible;
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // For example changed = 6 becomes 7 before updateChangedFlags; the second invoke argument
        // is not used.
        EmbeddedModalBottomSheetKt.ModalSheetHost(visible, dismissible, onDismiss, content, (Composer) p0,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
