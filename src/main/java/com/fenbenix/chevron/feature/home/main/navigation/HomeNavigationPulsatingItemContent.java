/*
 * Re-invokes the pulsating navigation item view with the exact arguments captured when it was
 * built. It takes the size range, badge count, inner content, pulse state and click handler.
 * Compose calls it with a composer and an integer. The integer is ignored, and the stored change
 * flags are used instead.
 */
package com.fenbenix.chevron.feature.home.main.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HomeNavigationPulsatingItemContent implements Function2 {
    public final int changed;
    public final Function3 content;
    public final float maxSize;
    public final float minSize;
    public final Function1 onClick;
    public final Modifier modifier;
    public final int badgeCount;
    public final State pulseState;

    /**
     * The parameters f and f2 become the minimum and maximum sizes, and the trailing i2 is the
     * change flags, not a size or count.
     */
    public HomeNavigationPulsatingItemContent(Modifier modifier, float f, float f2, int i, Function3 function3, State state, Function1 function1, int i2) {
        this.modifier = modifier;
        this.minSize = f;
        this.maxSize = f2;
        this.badgeCount = i;
        this.content = function3;
        this.pulseState = state;
        this.onClick = function1;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        // ORing in 1 sets the lowest flag bit before updateChangedFlags adjusts the flags, so the
        // view runs with flags recomputed for this call.
        HomeNavigationPulsatingItemViewKt.HomeNavigationPulsatingItemView(this.modifier, this.minSize, this.maxSize, this.badgeCount, this.content, this.pulseState, this.onClick, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
