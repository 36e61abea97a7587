/*
 * Replays PayScreenHeader with the modifier, state, title, subtitle and click callback captured at
 * construction. Each invoke forces recomposition by setting the lowest changed bit. It forwards
 * the default mask untouched, so parameters left at their defaults on the first call stay
 * defaulted when the call is replayed.
 */
package com.fenbenix.chevron.feature.pay.commonviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PayScreenHeaderContent implements Function2 {
    public final int $$changed;
    /**
     * Bits in this mask mark which parameters used defaults; it must reach PayScreenHeader
     * unchanged.
     */
    public final int $$default;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final State $state;
    public final String $subtitle;
    public final String $title;

    public PayScreenHeaderContent(Modifier modifier, State state, String title, String subtitle, Function0 onClick, int i, int i2) {
        this.$modifier = modifier;
        this.$state = state;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$onClick = onClick;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // For example, a stored mask of 0b100 becomes 0b101, and updateChangedFlags then adjusts
        // it for the new call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);

        Function0 copy = this.$onClick;
        // The arguments must keep PayScreenHeader's parameter order, with the Composer and both
        // masks last.
        PayScreenHeaderViewKt.PayScreenHeader(
                this.$modifier, this.$state, this.$title,
                this.$subtitle, (Function0) copy, (Composer) composer,
                updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
