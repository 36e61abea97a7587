/*
 * Acts as a Compose restart callback that takes a Composer and an Integer and re-invokes one of
 * two screens with the state flow and action captured at construction: type 0 draws
 * RewardsListScreen, and any other type draws ActiveVoucherDetailsScreen.
 */
package com.fenbenix.chevron.feature.rewards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenbenix.chevron.feature.rewards.activevoucherdetails.ActiveVoucherDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class RewardsScreenRenderer implements Function2 {

    /**
     * Changed flags of the captured call; each branch sets bit 0x1 and passes them through
     * updateChangedFlags before forwarding, so the screen never gets them unchanged.
     */
    public final int changedBits;
    public final int type;
    public final StateFlow flow;
    public final Function0 onAction;

    /**
     * Argument order differs from field order: i is the changed flags and i2 selects the screen.
     */
    public RewardsScreenRenderer(final StateFlow stateFlow, final Function0 function0, final int i, final int i2) {
        this.type = i2;
        this.flow = stateFlow;
        this.onAction = function0;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final int type = this.type;
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (type) {
            case 0:
                final StateFlow flow = this.flow;
                final Function0 onStampsClick = this.onAction;
                final int j = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                RewardsListScreenKt.RewardsListScreen(flow, onStampsClick, composer, j);
                return Unit.INSTANCE;
            default:
                final StateFlow state = this.flow;
                final Function0 onRewardClick = this.onAction;
                final int j2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
                ActiveVoucherDetailsScreenKt.ActiveVoucherDetailsScreen(state, onRewardClick, composer, j2);
                return Unit.INSTANCE;
        }

    }
}
