/*
 * Restarts one of fourteen Compose screens or views that all take the same inputs: a single
 * StateFlow, an action callback, the Composer and changed flags. The variant picks the target,
 * from GiftCardDetailsScreen at 0 through RewardsCenterActiveVouchersView at 12, with every other
 * value going to StoreLocatorHeaderView. Each invoke casts its first argument to Composer, checks
 * the second is non-null, refreshes the captured flags and calls the chosen function once,
 * returning Unit.
 */
package com.fenbenix.chevron.feature.gift.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenbenix.chevron.feature.home.account.settings.SettingsScreenKt;
import com.fenbenix.chevron.feature.home.main.content.surveys.HomeSurveysViewKt;
import com.fenbenix.chevron.feature.home.notatstation.NotAtStationScreenKt;
import com.fenbenix.chevron.feature.home.storeselector.StoreSelectorScreenKt;
import com.fenbenix.chevron.feature.offers.details.views.OfferDetailsSuccessfulRedeemBottomSheetViewKt;
import com.fenbenix.chevron.feature.offers.sweepstakes.view.SweepstakesScreenKt;
import com.fenbenix.chevron.feature.pay.receipt.views.ReceiptScreenKt;
import com.fenbenix.chevron.feature.privacy.notice.PrivacyNoticeScreenKt;
import com.fenbenix.chevron.feature.privacy.settings.PrivacySettingsScreenKt;
import com.fenbenix.chevron.feature.privacy.settings.category.PrivacyCategoryScreenKt;
import com.fenbenix.chevron.feature.register.alldone.AllDoneScreenKt;
import com.fenbenix.chevron.feature.rewards.center.RewardsCenterActiveVouchersViewKt;
import com.fenbenix.chevron.feature.storelocator.main.content.StoreLocatorHeaderViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class GiftDetailsScreenLambda implements Function2 {
    // Selects which screen or view is recomposed
    public final int variant;
    /**
     * Changed-flag bits captured at construction, passed on with bit 0 forced on after
     * updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Typed Object but only ever set from the StateFlow parameter, so every cast back to StateFlow
     * succeeds.
     */
    public final Object $flow;
    /**
     * Given unchanged to whichever screen the variant selects.
     */
    public final Function1 $onAction;

    /**
     * i is the changed-flag mask and i2 the variant; swapping these two ints silently picks a
     * different screen.
     */
    public GiftDetailsScreenLambda(StateFlow stateFlow, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.$flow = stateFlow;
        this.$onAction = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // The Composer cast and the Integer null check happen before the switch, so a wrong
        // argument fails the same way for every variant.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Mapping: 0 gift card details, 1 settings, 2 home surveys, 3 not at station, 4 store
        // selector, 5 offer redeem success sheet, 6 sweepstakes, 7 receipt, 8 privacy notice, 9
        // privacy settings, 10 privacy category, 11 all done, 12 active vouchers; anything else
        // shows the store locator header.
        switch (i) {
            case 0:
                // ORing 1 sets bit 0 before normalization: a captured mask of 0 becomes 1 and 4
                // becomes 5, while odd masks are unchanged by the OR.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Every branch passes flow, callback, composer and flags in this order, unlike
                // GiftAddScreenLambda where flags and composer come first.
                GiftCardDetailsScreenKt.GiftCardDetailsScreen((StateFlow) this.$flow, this.$onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SettingsScreenKt.SettingsScreen((StateFlow) this.$flow, this.$onAction, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                HomeSurveysViewKt.HomeSurveysView((StateFlow) this.$flow, this.$onAction, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                NotAtStationScreenKt.NotAtStationScreen((StateFlow) this.$flow, this.$onAction, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                StoreSelectorScreenKt.StoreSelectorScreen((StateFlow) this.$flow, this.$onAction, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                OfferDetailsSuccessfulRedeemBottomSheetViewKt.OfferDetailsSuccessfulRedeemBottomSheetView((StateFlow) this.$flow, this.$onAction, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SweepstakesScreenKt.SweepstakesScreen((StateFlow) this.$flow, this.$onAction, composer, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ReceiptScreenKt.ReceiptScreen((StateFlow) this.$flow, this.$onAction, composer, updateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PrivacyNoticeScreenKt.PrivacyNoticeScreen((StateFlow) this.$flow, this.$onAction, composer, updateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                int updateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PrivacySettingsScreenKt.PrivacySettingsScreen((StateFlow) this.$flow, this.$onAction, composer, updateChangedFlags10);
                return Unit.INSTANCE;
            case 10:
                int updateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PrivacyCategoryScreenKt.PrivacyCategoryScreen((StateFlow) this.$flow, this.$onAction, composer, updateChangedFlags11);
                return Unit.INSTANCE;
            case 11:
                int updateChangedFlags12 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AllDoneScreenKt.AllDoneScreen((StateFlow) this.$flow, this.$onAction, composer, updateChangedFlags12);
                return Unit.INSTANCE;
            case 12:
                int updateChangedFlags13 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                RewardsCenterActiveVouchersViewKt.RewardsCenterActiveVouchersView((StateFlow) this.$flow, this.$onAction, composer, updateChangedFlags13);
                return Unit.INSTANCE;
            // Catches 13 and every other unlisted value, negatives included, so a new screen needs
            // its own case above this one or its variant number will show the store locator
            // header.
            default:
                int updateChangedFlags14 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                StoreLocatorHeaderViewKt.StoreLocatorHeaderView((StateFlow) this.$flow, this.$onAction, composer, updateChangedFlags14);
                return Unit.INSTANCE;
        }
    }
}
