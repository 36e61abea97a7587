/*
 * Makes one of two drawing calls with a supplied Composer. For kind 0 it passes value as a String
 * to ColorsKt.ColoredText, and otherwise it passes value as a Modifier to
 * CommonViewsKt.ColoredBox. Both calls take the stored long as their second argument.
 */
package com.fenbenix.chevron.utils.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextOrModifierComposable implements Function2 {
    // 0: value is a String, otherwise value is a Modifier
    public final int kind;
    public final Object value;
    public final long bits;
    public final int changedFlags;

    /**
     * Arguments arrive in the order value, long, mask, kind, which differs from the order the
     * fields are declared in.
     */
    public TextOrModifierComposable(Object modifier, long size, int changedFlags, int kind) {
        this.kind = kind;
        this.value = modifier;
        this.bits = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        long bits = this.bits;
        Object value = this.value;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) o;
        Integer changed = (Integer) o1;
        switch (kind) {
            case 0:
                {
                    // Unboxing throws NullPointerException if the second argument is null; a
                    // non-Integer argument has already failed at the cast above.
                    changed.intValue();
                    AppPalette palette = ColorsKt.palette;
                    // The stored mask gets its lowest bit set before updateChangedFlags, so a
                    // stored 4 becomes 5.
                    int it = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ColorsKt.ColoredText((String) value, bits, composer, it);
                    return Unit.INSTANCE;
                }
            default:
                {
                    changed.getClass();
                    int it = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    CommonViewsKt.ColoredBox((Modifier) value, bits, composer, it);
                    return Unit.INSTANCE;
                }
        }
    }
}
