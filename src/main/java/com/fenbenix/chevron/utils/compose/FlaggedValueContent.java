/*
 * Calls one of two composables again: variant 0 casts value to String and calls ColorSample, and
 * any other value casts it to Modifier and calls ColoredDivider, both with the stored color.
 */
package com.fenbenix.chevron.utils.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition entry for the color sample (variant 0) or the colored divider. */
public final class FlaggedValueContent implements Function2 {
    public final int variant;
    /**
     * Its runtime type must fit the variant, or the cast in invoke throws ClassCastException.
     */
    public final Object value;
    public final long color;
    public final int changed;

    public FlaggedValueContent(Object value, long color, int changed, int variant) {
        this.variant = variant;
        this.value = value;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        switch (variant) {
            case 0:
                // The stored changed has its lowest bit set first, so 0 becomes 1; the second
                // invoke argument is not read.
                ColorsKt.ColorSample((String) value, color, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                CommonViewsKt.ColoredDivider((Modifier) value, color, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
