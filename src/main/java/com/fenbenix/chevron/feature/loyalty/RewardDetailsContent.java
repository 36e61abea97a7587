/*
 * Recompose callback that redraws the reward details screen with the title, subtitle, badge count,
 * footer, two flags and close callback captured at construction.
 */
package com.fenbenix.chevron.feature.loyalty;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RewardDetailsContent implements Function2 {
    public final int $$changed;
    public final Integer $badgeCount;
    public final String $footer;
    public final Function0 $onClose;
    public final boolean $showBadge;
    public final boolean $showDivider;
    public final String $subtitle;
    public final String $title;

    /**
     * Parameters arrive in the same order RewardDetailsScreen takes them, with the changed flags
     * last.
     */
    public RewardDetailsContent(String str, String str2, Integer num, String str3, boolean z, boolean z2, Function0 function0, int i) {
        this.$title = str;
        this.$subtitle = str2;
        this.$badgeCount = num;
        this.$footer = str3;
        this.$showBadge = z;
        this.$showDivider = z2;
        this.$onClose = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer is the first argument and the second is unused. Setting bit 0 of the stored
        // flags, so 4 becomes 5, marks the call as forced before updateChangedFlags adjusts the
        // rest.
        RewardDetailsScreenKt.RewardDetailsScreen(this.$title, this.$subtitle, this.$badgeCount, this.$footer, this.$showBadge, this.$showDivider, this.$onClose, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
