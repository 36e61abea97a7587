/*
 * Renders one of eight composables through a single Function2 that takes a Composer. The
 * constructor captures three object arguments, a callback and two ints, and kind decides which
 * composable they go to and which type each is cast to. Kinds 0 to 6 cover the settings arrow
 * item, the home carousel item, the home offers item, home rewards, the fueling details footer,
 * the rewards center and the store details bottom sheet; any other kind renders the partially
 * expanded bottom sheet layout. Each branch reads only the fields it needs, and the arguments must
 * match that branch's casts.
 */
package com.fenbenix.chevron.feature.home.account.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.fenbenix.chevron.feature.home.main.content.carousel.HomeCarouselListItemViewKt;
import com.fenbenix.chevron.feature.home.main.content.offers.HomeOffersListItemViewKt;
import com.fenbenix.chevron.feature.home.main.content.rewards.HomeRewardsViewKt;
import com.fenbenix.chevron.feature.pay.fueling.details.FuelingDetailsFooterViewKt;
import com.fenbenix.chevron.feature.rewards.center.RewardsCenterScreenKt;
import com.fenbenix.chevron.feature.storelocator.details.StoreDetailsBottomSheetViewKt;
import com.fenbenix.chevron.model.CarouselItem;
import com.fenbenix.chevron.model.LoyaltyState;
import com.fenbenix.chevron.model.offer.Offer;
import com.fenbenix.chevron.utils.compose.PartiallyExpandedBottomSheetLayoutKt;
import com.fenbenix.chevron.utils.compose.PartiallyExpandedBottomSheetLayoutState;
import com.valentinilk.shimmer.Shimmer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class SettingsComposableLambda implements Function2 {
    // Selects which composable invoke() renders.
    public final int kind;
    /**
     * The meaning of the three object arguments depends on kind, as the casts in invoke show. For
     * example, in kind 0 they are a modifier and two strings, and in kind 3 a Modifier.Companion
     * and two state flows.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Typed as the general Function, so it can hold a Function0, a Function1 or a
     * ComposableLambda; each branch casts it to the type its composable expects.
     */
    public final Function callback;
    // Usually firstInt holds the changed flags and secondInt the defaults mask;
    // kind 5 passes firstInt as a plain argument and uses secondInt as the changed flags.
    public final int firstInt;
    public final int secondInt;

    /**
     * General constructor used for every kind; kind 5 also has its own constructor below.
     */
    public SettingsComposableLambda(Object firstArg, Object secondArg, Object thirdArg, Function callback, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.callback = callback;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes kind at 5, so callers of this constructor never pass it. Here the callback comes after
     * the int value, unlike the general constructor's order.
     */
    public SettingsComposableLambda(StateFlow firstFlow, StateFlow secondFlow, StateFlow thirdFlow, int value, Function1 callback, int changed) {
        this.kind = 5;
        this.firstArg = firstFlow;
        this.secondArg = secondFlow;
        this.thirdArg = thirdFlow;
        this.firstInt = value;
        this.callback = callback;
        this.secondInt = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Branches differ only in field mapping and casts; a kind whose fields hold the wrong
        // types throws ClassCastException on invoke.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Sets bit 0 of the changed flags: firstInt 4 becomes 5 before updateChangedFlags.
                // secondInt goes to the composable unchanged as its last argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                Function0 function0 = (Function0) this.callback;
                int i = this.secondInt;
                SettingsScreenArrowItemViewKt.Content((Modifier) this.firstArg, (String) this.secondArg, (String) this.thirdArg, function0, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                Shimmer shimmer = (Shimmer) this.secondArg;
                Function1 function1 = (Function1) this.callback;
                int i2 = this.secondInt;
                // Two callbacks are passed: thirdArg goes in third position and callback in
                // fourth, both cast to Function1.
                HomeCarouselListItemViewKt.Content((CarouselItem) this.firstArg, shimmer, (Function1) this.thirdArg, function1, composer2, updateChangedFlags2, i2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                Shimmer shimmer2 = (Shimmer) this.thirdArg;
                Function0 function02 = (Function0) this.callback;
                int i3 = this.secondInt;
                // Here the modifier comes first and the shimmer comes third, unlike kind 1, where
                // the shimmer is the second argument.
                HomeOffersListItemViewKt.Content((Modifier) this.firstArg, (Offer) this.secondArg, shimmer2, function02, composer3, updateChangedFlags3, i3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                Object firstFlow = this.secondArg;
                Object secondFlow = this.thirdArg;
                Function1 function12 = (Function1) this.callback;
                int i4 = this.secondInt;
                // The cast requires exactly Modifier.Companion, so a chained modifier stored in
                // firstArg would fail here.
                HomeRewardsViewKt.Content((Modifier.Companion) this.firstArg, (StateFlow) firstFlow, (StateFlow) secondFlow, function12, composer4, updateChangedFlags4, i4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                Object footerFlow = this.secondArg;
                Function1 function13 = (Function1) this.callback;
                int i5 = this.secondInt;
                // Only secondArg is a flow here; thirdArg is read as a plain LoyaltyState.
                FuelingDetailsFooterViewKt.Content((Modifier) this.firstArg, (StateFlow) footerFlow, (LoyaltyState) this.thirdArg, function13, composer5, updateChangedFlags5, i5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                // This is the only branch where firstInt is passed as an ordinary argument; bit 0
                // is set on secondInt instead, so a secondInt of 6 is passed as 7, and no second
                // int is appended.
                RewardsCenterScreenKt.Content((StateFlow) this.firstArg, (StateFlow) this.secondArg, (StateFlow) this.thirdArg, this.firstInt, (Function1) this.callback, composer6, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                Object detailsFlow = this.thirdArg;
                Function1 function14 = (Function1) this.callback;
                int i6 = this.secondInt;
                // As in kind 3, firstArg must be exactly Modifier.Companion; secondArg supplies
                // the sheet state and thirdArg the details flow.
                StoreDetailsBottomSheetViewKt.Content((Modifier.Companion) this.firstArg, (PartiallyExpandedBottomSheetLayoutState) this.secondArg, (StateFlow) detailsFlow, function14, composer7, updateChangedFlags6, i6);
                return Unit.INSTANCE;
            // Kind 7 and any value outside 0 to 6 arrive here.
            default:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                ComposableLambda composableLambda = (ComposableLambda) this.callback;
                int i7 = this.secondInt;
                // Both thirdArg and callback must be ComposableLambda instances, passed as the
                // layout's third and fourth arguments.
                PartiallyExpandedBottomSheetLayoutKt.Content((Modifier) this.firstArg, (PartiallyExpandedBottomSheetLayoutState) this.secondArg, (ComposableLambda) this.thirdArg, composableLambda, composer8, updateChangedFlags7, i7);
                return Unit.INSTANCE;
        }
    }
}
