/*
 * Stores the arguments and change mask of one of twenty-four composable calls, so that call can be
 * replayed later with a fresh Composer. A caller builds an instance with one of four constructors,
 * which put the composable's arguments into the slots first to fourth and record a selector. The
 * Compose runtime later calls invoke(composer, int). The switch on the selector then casts each
 * slot back to the parameter type that composable expects and calls it with the current Composer.
 * Each selector has a fixed slot-to-parameter layout, so the constructor, the slot order and the
 * selector must agree, or a cast in invoke throws ClassCastException.
 */
package com.fenbenix.chevron.feature.home.account.help.delete;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

import com.fenbenix.chevron.consent.ConsentManager;
import com.fenbenix.chevron.feature.home.main.content.HomeContentContainerViewKt;
import com.fenbenix.chevron.feature.home.main.navigation.HomeNavigationPayButtonsViewKt;
import com.fenbenix.chevron.feature.home.main.navigation.HomeNavigationViewKt;
import com.fenbenix.chevron.feature.home.wallet.WalletHistoryAvailableHeaderViewKt;
import com.fenbenix.chevron.feature.home.wallet.WalletScreenKt;
import com.fenbenix.chevron.feature.home.wallet.promocode.PromoCodeScreenKt;
import com.fenbenix.chevron.feature.offers.details.views.OfferDetailsRedeemBottomSheetViewKt;
import com.fenbenix.chevron.feature.offers.restricted.verification.age.AgeVerificationScreenKt;
import com.fenbenix.chevron.feature.offers.restricted.verification.identity.IdentityVerificationScreenKt;
import com.fenbenix.chevron.feature.pay.commonviews.AchPayMethodPromptViewKt;
import com.fenbenix.chevron.feature.pay.fueling.process.FuelingPage;
import com.fenbenix.chevron.feature.pay.fueling.process.FuelingProcessBeginFuelingViewKt;
import com.fenbenix.chevron.feature.pay.fueling.process.FuelingProcessScreenKt;
import com.fenbenix.chevron.feature.pay.fueling.pump.FuelingPumpScreenKt;
import com.fenbenix.chevron.feature.privacy.PrivacyCategoryUiData;
import com.fenbenix.chevron.feature.privacy.settings.PrivacySettingsScreenKt;
import com.fenbenix.chevron.feature.rewards.link.LinkRewardsScreenKt;
import com.fenbenix.chevron.feature.storelocator.details.StoreDetailsMapViewKt;
import com.fenbenix.chevron.feature.storelocator.filters.StoreLocatorFiltersScreenKt;
import com.fenbenix.chevron.feature.storelocator.main.bottomsheet.content.StoreLocatorBottomSheetSearchResultsViewKt;
import com.fenbenix.chevron.feature.storelocator.main.content.pager.StoreLocatorPagerStoresViewKt;
import com.fenbenix.chevron.feature.surveys.SurveysScreenKt;
import com.fenbenix.chevron.model.agerestricted.IdentityVerificationData;
import com.fenbenix.chevron.utils.compose.CollapsingLayoutKt;
import com.fenbenix.chevron.utils.compose.CollapsingLayoutState;
import com.fenbenix.chevron.utils.compose.HeaderViewKt;
import com.fenbenix.chevron.utils.compose.textfield.TextFieldHandler;
import com.fenbenix.utils.binding.StringFormatter;
import com.valentinilk.shimmer.Shimmer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Recompose callback shared by several composables; {@code classId} selects which one is re-invoked
 * with the captured arguments.
 */
public final class ComposeScreenLambda implements Function2 {
    /**
     * Picks the composable that invoke replays. Values 0 to 22 each have their own case, and every
     * other value, negative ones included, falls to the default case and replays HeaderView.
     */
    public final int classId;
    /**
     * The four slots are untyped because their meaning depends on classId: a slot may hold a
     * Modifier, a flow, a State, a callback, a list or an int[]. Each case decides which slot
     * feeds which parameter.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The Compose changed mask the caller had when the instance was built. It is never modified,
     * so every replay starts from the same mask before the force bit is added in invoke.
     */
    public final int changedFlags;

    /**
     * Builds an instance only for case 9 (AgeVerificationTextField). The handler goes into third
     * and the state into second, which is the crossed order that case 9 reads back.
     */
    public ComposeScreenLambda(Modifier modifier, TextFieldHandler handler, State state, Function1 onChange,
            int changedFlags) {
        this.classId = 9;
        this.first = modifier;
        this.third = handler;
        this.second = state;
        this.fourth = onChange;
        this.changedFlags = changedFlags;
    }

    /**
     * The two callbacks land crosswise: function goes to fourth and secondFunction to third. This
     * matches the cases that take a Function1 from fourth and a composable lambda or Function0
     * from third, such as cases 1, 11 and 19.
     */
    public ComposeScreenLambda(Modifier modifier, Object second, Function1 function, Function secondFunction,
            int changedFlags, int classId) {
        this.classId = classId;
        this.first = modifier;
        this.second = second;
        this.fourth = function;
        this.third = secondFunction;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores each argument in the slot of the same name. Cases whose slots line up with the
     * parameter order, such as 5, 18 or 21, can be built with it directly.
     */
    public ComposeScreenLambda(Object first, Object second, Object third, Object fourth, int changedFlags, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Again the slots do not follow the parameter order: the flow is stored in third and the state
     * in second. Cases 8 and 17 read them back that way, StateFlow from third and State from
     * second.
     */
    public ComposeScreenLambda(Object first, StateFlow flow, Object fourth, State state, int changedFlags, int classId) {
        this.classId = classId;
        this.first = first;
        this.third = flow;
        this.fourth = fourth;
        this.second = state;
        this.changedFlags = changedFlags;
    }

    /**
     * Here obj is the Composer and obj2 is the boxed int the runtime passes. Every branch returns
     * Unit.INSTANCE because Function2 must return an Object.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only classId is tested. No slot is checked for null or type before the cast, so a wrong
        // combination fails at the cast or inside the called composable.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // ORing in 1 sets bit 0 of the changed mask, which Compose treats as a forced
                // call, so the replayed composable runs its body instead of skipping.
                // updateChangedFlags then normalises the mask for the new call. Every branch
                // repeats this same step.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CaDeleteAccountConfirmScreenKt.CaDeleteAccountConfirmContent((Modifier) this.first, (State) this.second, (State) this.third, (Function1) this.fourth, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The argument order differs from the slot order: the Function1 from fourth comes
                // before the composable lambda from third.
                HomeContentContainerViewKt.HomeContentContainerView((Modifier) this.first, (StateFlow) this.second, (Function1) this.fourth, (ComposableLambda) this.third, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HomeNavigationPayButtonsViewKt.HomeNavigationPayButtonsView((Modifier) this.first, (State) this.second, (StateFlow) this.third, (Function1) this.fourth, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // first is cast to Modifier.Companion, not Modifier, so only the companion object
                // itself can be stored here. A chained Modifier would fail the cast. Cases 11, 12,
                // 15, 19 and the default case do the same.
                HomeNavigationViewKt.HomeNavigationView((Modifier.Companion) this.first, (MutableStateFlow) this.second, (StateFlow) this.third, (Function1) this.fourth, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                WalletHistoryAvailableHeaderViewKt.WalletHistoryAvailableHeaderView((Modifier) this.first, (State) this.second, (SnapshotStateList) this.third, (Shimmer) this.fourth, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                WalletScreenKt.WalletScreenContent((StateFlow) this.first, (StateFlow) this.second, (StateFlow) this.third, (Function1) this.fourth, composer6, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PromoCodeScreenKt.PromoCodeScreenContent((StateFlow) this.first, (MutableStateFlow) this.second, (SharedFlow) this.third, (Function1) this.fourth, composer7, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OfferDetailsRedeemBottomSheetViewKt.OfferDetailsRedeemBottomSheetView((MutableStateFlow) this.first, (StateFlow) this.second, (MutableState) this.third, (Function1) this.fourth, composer8, updateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The parameters are read in the order first, third, fourth, second: Modifier,
                // StateFlow, TextFieldHandler, State.
                AgeVerificationScreenKt.AgeVerificationContent((Modifier) this.first, (StateFlow) this.third, (TextFieldHandler) this.fourth, (State) this.second, composer9, updateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Reads third as the handler and second as the State, which matches how the
                // classId-9 constructor stored them.
                AgeVerificationScreenKt.AgeVerificationTextField((Modifier) this.first, (TextFieldHandler) this.third, (State) this.second, (Function1) this.fourth, composer10, updateChangedFlags10);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // second carries a plain data object rather than a flow or State. The value passed
                // into the replay is the same one the instance captured.
                IdentityVerificationData identityVerificationData = (IdentityVerificationData) this.second;
                IdentityVerificationScreenKt.IdentityVerificationContent((Modifier) this.first, identityVerificationData, (StateFlow) this.third, (Function1) this.fourth, composer11, updateChangedFlags11);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags12 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = (Function0) this.third;
                AchPayMethodPromptViewKt.AchPayMethodPromptView((Modifier.Companion) this.first, (StringFormatter) this.second, (Function1) this.fourth, function0, composer12, updateChangedFlags12);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags13 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                FuelingProcessBeginFuelingViewKt.FuelingProcessBeginFuelingView((Modifier.Companion) this.first, (FuelingPage.BeginFueling) this.second, (StateFlow) this.third, (Function1) this.fourth, composer13, updateChangedFlags13);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags14 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // FuelingProcessContent takes the flags and the Composer first, then the callback,
                // then the three flows. This is the reverse of the layout every other case uses.
                FuelingProcessScreenKt.FuelingProcessContent(updateChangedFlags14, composer14, (Function1) this.fourth, (MutableStateFlow) this.first, (StateFlow) this.second, (StateFlow) this.third);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags15 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // first holds a raw int array here, not a Modifier. It is passed through
                // unchanged, so it is the same array the caller supplied.
                FuelingPumpScreenKt.FuelingPumpContent((int[]) this.first, (StateFlow) this.second, (StateFlow) this.third, (Function1) this.fourth, composer15, updateChangedFlags15);
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags16 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 function12 = (Function1) this.fourth;
                // second holds a consent category and third the UI data for that category. The
                // callback from fourth goes in as the fourth parameter.
                PrivacySettingsScreenKt.PrivacyCategoryItem((Modifier.Companion) this.first, (ConsentManager.Category) this.second, (PrivacyCategoryUiData) this.third, function12, composer16, updateChangedFlags16);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags17 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LinkRewardsScreenKt.LinkRewardsContent((MutableStateFlow) this.first, (TextFieldHandler) this.second, (StateFlow) this.third, (Function1) this.fourth, composer17, updateChangedFlags17);
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags18 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StateFlow stateFlow = (StateFlow) this.third;
                // The order is first, third, fourth, second: MutableState, StateFlow, SheetState,
                // State. The sheet state comes from fourth even though it is not a callback.
                StoreDetailsMapViewKt.StoreDetailsMapView((MutableState) this.first, stateFlow, (SheetState) this.fourth, (State) this.second, composer18, updateChangedFlags18);
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags19 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // All three leading slots must be java.util.ArrayList instances. Any other List
                // implementation would fail the cast even when its contents are right.
                StoreLocatorFiltersScreenKt.StoreLocatorFiltersContent((ArrayList) this.first, (ArrayList) this.second, (ArrayList) this.third, (Function1) this.fourth, composer19, updateChangedFlags19);
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags20 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // second needs only to be a List, unlike case 18. The Function1 from fourth is
                // passed before the Function0 from third.
                StoreLocatorBottomSheetSearchResultsViewKt.StoreLocatorBottomSheetSearchResultsView((Modifier.Companion) this.first, (List) this.second, (Function1) this.fourth, (Function0) this.third, composer20, updateChangedFlags20);
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags21 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MutableStateFlow mutableStateFlow = (MutableStateFlow) this.third;
                StoreLocatorPagerStoresViewKt.StoreLocatorPagerStoresView((Modifier) this.first, (StateFlow) this.second, mutableStateFlow, (Function1) this.fourth, composer21, updateChangedFlags21);
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags22 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SurveysScreenKt.SurveysContent((StateFlow) this.first, (StateFlow) this.second, (StateFlow) this.third, (Function1) this.fourth, composer22, updateChangedFlags22);
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags23 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // third and fourth are both composable lambdas, passed in slot order as the two
                // content blocks of the collapsing layout.
                CollapsingLayoutKt.CollapsingLayout((Modifier) this.first, (CollapsingLayoutState) this.second, (ComposableLambda) this.third, (ComposableLambda) this.fourth, composer23, updateChangedFlags23);
                return Unit.INSTANCE;
            // Because this is the default branch, any unmatched classId lands here. For example,
            // 23 replays HeaderView, and so does a mistyped selector such as 30, provided its
            // slots hold a Modifier.Companion, two Strings and a Function0.
            default:
                Composer composer24 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags24 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // second and third are passed as the two String parameters in slot order, followed
                // by the Function0 from fourth.
                HeaderViewKt.HeaderView((Modifier.Companion) this.first, (String) this.second, (String) this.third, (Function0) this.fourth, composer24, updateChangedFlags24);
                return Unit.INSTANCE;
        }
    }
}
