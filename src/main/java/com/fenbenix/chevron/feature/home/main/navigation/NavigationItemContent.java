/*
 * Stores the arguments of a NavigationItem call and replays them when invoked with a Composer,
 * passing them in constructor order. Field names do not describe their contents: $iconSize holds
 * the Modifier and gradientColors holds the selected flag.
 */
package com.fenbenix.chevron.feature.home.main.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationItemContent implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final Function1 $icon;
    public final int $iconRes;
    public final Modifier.Companion $iconSize;
    public final int $index;
    public final int $title;
    public final boolean gradientColors;

    public NavigationItemContent(Modifier.Companion companion, boolean selected, int index, int title, int iconRes, Function1 function1, int changed, int defaults) {
        this.$iconSize = companion;
        this.gradientColors = selected;
        this.$index = index;
        this.$title = title;
        this.$iconRes = iconRes;
        this.$icon = function1;
        this.$$changed = changed;
        this.$$changed1 = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // Only $$changed gets the lowest bit and updateChangedFlags; $$changed1 holds the defaults
        // and is passed on as is.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function1 function1 = this.$icon;
        int defaults = this.$$changed1;
        HomeNavigationItemViewKt.NavigationItem(this.$iconSize, this.gradientColors, this.$index, this.$title, this.$iconRes, function1, composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
