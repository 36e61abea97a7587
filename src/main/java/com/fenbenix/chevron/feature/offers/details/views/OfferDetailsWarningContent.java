/*
 * Recompose callback shared by three warning views that each take a modifier, a warning string,
 * the Composer, changed flags and an extra int. The variant picks the surgeon warning (0), the
 * terms and conditions view (1) or the no-rewards warning (any other value).
 */
package com.fenbenix.chevron.feature.offers.details.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenbenix.chevron.feature.pay.commonviews.NoRewardsWarningViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferDetailsWarningContent implements Function2 {
    // Selects which warning view is recomposed.
    public final int variant;
    public final int $changed;
    public final Modifier modifier;
    /**
     * Passed through unchanged as the last argument of each view and never merged with the changed
     * flags.
     */
    public final int param;
    public final String warning;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Each branch ORs 1 into the stored flags before updateChangedFlags, so 2 becomes
                // 3 and the view recomposes instead of skipping.
                OfferDetailsSurgeonWarningViewKt.OfferDetailsSurgeonWarningView(this.modifier, this.warning, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.param);
                return Unit.INSTANCE;
            case 1:
                OfferDetailsTermsAndConditionsViewKt.OfferDetailsTermsAndConditionsView(this.modifier, this.warning, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.param);
                return Unit.INSTANCE;
            default:
                NoRewardsWarningViewKt.NoRewardsWarningView(this.modifier, this.warning, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.param);
                return Unit.INSTANCE;
        }
    }

    /**
     * The constructor order differs from the field order: the changed flags come before param, and
     * variant comes last.
     */
    public OfferDetailsWarningContent(Modifier modifier, String str, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.warning = str;
        this.$changed = i;
        this.param = i2;
    }
}
