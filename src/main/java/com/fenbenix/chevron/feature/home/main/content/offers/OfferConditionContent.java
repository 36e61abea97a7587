/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * Composer. The constructor used fixes variant: the String constructor sets 0 and leads to
 * OfferCondition, and the StateFlow constructor sets 1 and leads to RewardsCenterFuelDiscountView.
 */
package com.fenbenix.chevron.feature.home.main.content.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenbenix.chevron.feature.rewards.center.RewardsCenterFuelDiscountViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class OfferConditionContent implements Function2 {
    // 0: offer condition view, otherwise: fuel discount view
    public final int variant;
    public final int $$changed;
    public final int $index;
    /**
     * Holds a String for variant 0 and a StateFlow for variant 1, so the cast in invoke depends on
     * variant matching the constructor that stored it.
     */
    public final Object value;

    public OfferConditionContent(StateFlow stateFlow, int index, int changed) {
        this.variant = 1;
        this.value = stateFlow;
        this.$index = index;
        this.$$changed = changed;
    }

    public OfferConditionContent(int index, String str, int changed) {
        this.variant = 0;
        this.$index = index;
        this.value = str;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        switch (this.variant) {
            case 0:
                // Both branches set the lowest bit before updateChangedFlags. OfferCondition takes
                // the composer before index, while the fuel discount view takes index first.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int index = this.$index;
                HomeOfferConditionViewKt.OfferCondition((String) this.value, composer, index, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int discountChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                RewardsCenterFuelDiscountViewKt.RewardsCenterFuelDiscountView((StateFlow) this.value, this.$index, composer, discountChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
