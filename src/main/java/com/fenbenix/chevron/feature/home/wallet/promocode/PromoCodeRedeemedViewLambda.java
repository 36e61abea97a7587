/*
 * Renders, when called with a Composer and an Integer, one of two promo-code-redeemed composables
 * from a stored result and callback. $classId picks the target: 0 calls
 * PromoCodeRedeemedAudienceView, and any other value calls PromoCodeRedeemedPointsView.
 */
package com.fenbenix.chevron.feature.home.wallet.promocode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenbenix.chevron.model.RedeemPromoCodeResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PromoCodeRedeemedViewLambda implements Function2 {
    public final int $classId;
    public final RedeemPromoCodeResult $result;
    public final Function0 $callback;
    public final int $changed;

    /**
     * Mind the argument order: the fourth int becomes $classId and the third becomes $changed, so
     * (result, callback, 5, 0) stores $changed 5 and picks the audience view.
     */
    public PromoCodeRedeemedViewLambda(RedeemPromoCodeResult redeemPromoCodeResult, Function0 function0, int i, int i2) {
        this.$classId = i2;
        this.$result = redeemPromoCodeResult;
        this.$callback = function0;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Sets the lowest bit of the captured $changed before updateChangedFlags, so a
                // stored 4 goes in as 5.
                PromoCodeRedeemedAudienceViewKt.PromoCodeRedeemedAudienceView(this.$result, this.$callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                PromoCodeRedeemedPointsViewKt.PromoCodeRedeemedPointsView(this.$result, this.$callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
