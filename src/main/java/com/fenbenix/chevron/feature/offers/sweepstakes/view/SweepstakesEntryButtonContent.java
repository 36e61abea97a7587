/*
 * Replays the GetEntryButton composable with the arguments captured at construction, so Compose
 * can run that call again on its own. Each invoke takes the Composer, ignores the int argument,
 * recomputes the changed mask and forwards the default mask unchanged.
 */
package com.fenbenix.chevron.feature.offers.sweepstakes.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SweepstakesEntryButtonContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final int $labelResId;
    public final Function1 $onClick;
    public final Modifier $modifier;
    public final int $widthResId;

    public SweepstakesEntryButtonContent(Modifier modifier, boolean enabled, int widthResId, int labelResId, Function1 onClick, int i, int i2) {
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$widthResId = widthResId;
        this.$labelResId = labelResId;
        this.$onClick = onClick;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Or-ing in 1 sets the lowest bit, which Compose reads as a forced recomposition; for
        // example a stored mask of 0b110 becomes 0b111 before updateChangedFlags adjusts it for
        // the new call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);

        Function1 copy = this.$onClick;
        // The argument order here must match GetEntryButton's parameters exactly, with the
        // Composer, the changed mask and the default mask last.
        SweepstakesGetEntryButtonViewKt.GetEntryButton(
                this.$modifier, this.$enabled, this.$widthResId,
                this.$labelResId, copy, (Composer) composer,
                updateChangedFlags, this.$$default);
        // Unit.INSTANCE is the Kotlin Unit result a Function2 must return as an Object.
        return Unit.INSTANCE;
    }
}
