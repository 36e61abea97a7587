/*
 * Renders one of thirty Compose bodies: screen previews, list items, map cluster content and a
 * flow-row overflow label. The body is chosen by the index fixed at construction, and each runs in
 * the Function3 shape of a composable lambda that takes an argument, a Composer and an Int of
 * change bits. Most bodies share one path: ask the composer whether to run, open a trace section
 * only while tracing, wrap fixed values in flows, read or create remembered callbacks, call the
 * target composable, close the trace, and otherwise skip to the group end. The only state shared
 * between calls is the Composer's slot table. Each body must therefore read its remembered slots
 * in the same order every time it runs, or the stored callbacks land in the wrong slots.
 */
package com.fenbenix.chevron.feature.register.startwithphone

import androidx.car.app.serialization.yMM5AL1T37SqmbuvupLXR
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ContextualFlowRowOverflowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.google.maps.android.clustering.Cluster
import com.fenbenix.chevron.data.repository.OffersRepository
import com.fenbenix.chevron.feature.pay.inside.PayInsideAction
import com.fenbenix.chevron.feature.pay.inside.PayInsideCallback
import com.fenbenix.chevron.feature.rewards.RewardsListItemPrimary
import com.fenbenix.chevron.feature.rewards.RewardsListItemViewModel
import com.fenbenix.chevron.feature.rewards.RewardsListScreen
import com.fenbenix.chevron.feature.rewards.activevoucherdetails.ActiveVoucherDetailsScreen
import com.fenbenix.chevron.feature.rewards.center.RewardsCenterActiveVouchersState
import com.fenbenix.chevron.feature.rewards.center.RewardsCenterActiveVouchersView
import com.fenbenix.chevron.feature.rewards.center.RewardsCenterEarnPointsView
import com.fenbenix.chevron.feature.rewards.center.RewardsCenterFuelDiscountView
import com.fenbenix.chevron.feature.rewards.center.RewardsCenterScreen
import com.fenbenix.chevron.feature.rewards.common.RewardsState
import com.fenbenix.chevron.feature.rewards.link.LinkRewardsCallback
import com.fenbenix.chevron.feature.rewards.link.LinkRewardsScreenContent
import com.fenbenix.chevron.feature.security.biometric.BiometricScreen
import com.fenbenix.chevron.feature.security.pin.create.CreatePinScreen
import com.fenbenix.chevron.feature.security.pin.edit.EditPinScreen
import com.fenbenix.chevron.feature.storelocator.details.StoreDetailsBottomSheetView
import com.fenbenix.chevron.feature.storelocator.details.StoreDetailsUiState
import com.fenbenix.chevron.feature.storelocator.filters.FilterItem
import com.fenbenix.chevron.feature.storelocator.filters.StoreLocatorFilterItemView
import com.fenbenix.chevron.feature.storelocator.filters.StoreLocatorFiltersScreen
import com.fenbenix.chevron.feature.storelocator.main.bottomsheet.content.StoreLocatorBottomSheetLocationNotRecognizedView
import com.fenbenix.chevron.feature.storelocator.main.bottomsheet.content.StoreLocatorBottomSheetNoStationsView
import com.fenbenix.chevron.feature.storelocator.main.bottomsheet.search.StoreLocatorBottomSheetSearchState
import com.fenbenix.chevron.feature.storelocator.main.bottomsheet.search.StoreLocatorBottomSheetSearchView
import com.fenbenix.chevron.feature.storelocator.main.content.map.ClusterView
import com.fenbenix.chevron.feature.storelocator.main.content.map.StoreLocatorMapClusterItemView
import com.fenbenix.chevron.feature.storelocator.main.content.map.StoreLocatorMapItem
import com.fenbenix.chevron.feature.storelocator.main.content.pager.StoreLocatorPagerItem
import com.fenbenix.chevron.feature.storelocator.main.content.pager.StoreLocatorPagerItemNoStationsView
import com.fenbenix.chevron.feature.storelocator.main.content.pager.StoreLocatorPagerItemSkeletonView
import com.fenbenix.chevron.feature.storelocator.main.content.pager.StoreLocatorPagerItemView
import com.fenbenix.chevron.model.Brand
import com.fenbenix.chevron.model.RewardsAccount
import com.fenbenix.chevron.model.offer.OfferRetailer
import com.fenbenix.chevron.model.store.Store
import com.fenbenix.chevron.model.store.StoreFeature
import com.fenbenix.chevron.model.voucher.ActiveVoucher
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.dpToPx
import com.fenbenix.chevron.utils.compose.rememberPartiallyExpandedBottomSheetLayoutState
import com.fenbenix.chevron.utils.compose.textfield.rememberTextFieldHandler
import com.fenbenix.chevron.utils.custom.SwitcherController
import com.fenbenix.utils.binding.StringFormatter
import com.fenbenix.utils.ui.compose.toColorHex

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import textutils.StringConcat

/**
 * Composable lambda bodies (previews and list items) selected by [index].
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambdaSwitch(
    @JvmField val index: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 is the lambda's own argument: a Cluster for case 24, a StoreLocatorMapItem for case 25, a
     * ContextualFlowRowOverflowScope for case 28, and unused elsewhere. p2 must be the Composer
     * and p3 the Int change bits. If either cast fails, an exception is thrown before anything is
     * emitted. Every branch and helper returns Unit, so the Any result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // The index never changes after construction, so one instance always renders the same
        // body. Indices 0 to 28 have their own cases. Any other value, including negatives and 29
        // and above, falls to the else branch, which draws the two-pager-item column.
        return when (index) {

            // Case 0 shows the start-with-phone screen with a valid number, the next button
            // enabled and the trigger flow set to false.
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // parametersChanged is false only when bits 0 and 4 together equal exactly 16. For
                // example, changed = 16 gives 16 and 0x11 = 16, so the composer may skip. changed
                // = 0 gives 0, which is not 16, so the body runs. changed and 1 passes the lowest
                // bit as the flags argument.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The trace section opens only while a trace is recording, and the same check
                    // guards traceEventEnd below, so start and end stay paired. The key and label
                    // strings identify this body in the trace.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -167382747, changed, -1,
                            "com.fenbenix.chevron.feature.register.startwithphone.ComposableSingletons\$StartWithPhoneScreenKt.lambda\$-167382747.<anonymous> (StartWithPhoneScreen.kt:175)"
                        )
                    }
                    // These fixed field values decide what the screen shows. Only phoneNumber and
                    // isButtonNextEnabled are set here; every other field keeps its constructor
                    // default.
                    val screenState = StartWithPhoneViewModel.StartWithPhoneScreenState(
                        phoneNumber = "2345678901",
                        isButtonNextEnabled = true
                    )
                    // Both flows are plain MutableStateFlow values built inside this body. The
                    // screen only reads them, and nothing here ever emits a new value.
                    val stateFlow = MutableStateFlow(screenState)
                    val trigger = MutableStateFlow(false)
                    // rememberedValue reads the composer's next slot. On the first composition
                    // that slot holds Composer.Empty, so the callback is created once and written
                    // back with updateRememberedValue. Every later recomposition gets the
                    // identical object, which keeps the screen from seeing a new lambda each time.
                    var onAction = composer.rememberedValue()
                    // The check uses identity (===) because Composer.Empty is a single marker
                    // object. Any stored value, even one that compares equal to it, must be kept
                    // as it is.
                    if (onAction === Composer.Empty) {
                        onAction = PayInsideCallback(18)
                        composer.updateRememberedValue(onAction)
                    }
                    // The unchecked cast to (Any?) -> Unit depends on PayInsideCallback being a
                    // one-argument function type. If it is not, the call fails at the point where
                    // the screen invokes it.
                    StartWithPhoneScreen(stateFlow, trigger, onAction as (Any?) -> Unit, composer, 384)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When shouldExecute says no, skipToGroupEnd keeps the previously emitted UI
                    // and stored slots as they were, and none of the lines above run.
                    composer.skipToGroupEnd()
                }
                // The when expression needs an Any value from every branch, and each body returns
                // Unit as that result.
                Unit
            }

            // Case 1 is the same as case 0 except that the trigger flow starts as true. Its
            // callback slot is filled from PayInsideCallback(21).
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2141390857, changed, -1,
                            "com.fenbenix.chevron.feature.register.startwithphone.ComposableSingletons\$StartWithPhoneScreenKt.lambda\$-2141390857.<anonymous> (StartWithPhoneScreen.kt:193)"
                        )
                    }
                    val screenState = StartWithPhoneViewModel.StartWithPhoneScreenState(
                        phoneNumber = "2345678901",
                        isButtonNextEnabled = true
                    )
                    val stateFlow = MutableStateFlow(screenState)
                    // A trigger value of true is the only thing that separates this body from case
                    // 0.
                    val trigger = MutableStateFlow(true)
                    var onAction = composer.rememberedValue()
                    if (onAction === Composer.Empty) {
                        onAction = PayInsideCallback(21)
                        composer.updateRememberedValue(onAction)
                    }
                    // The same screen call as case 0, so the two previews differ only in the
                    // trigger value passed here.
                    StartWithPhoneScreen(stateFlow, trigger, onAction as (Any?) -> Unit, composer, 384)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Case 2 shows the error state: a number with isError set and the next button
            // disabled.
            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            618112352, changed, -1,
                            "com.fenbenix.chevron.feature.register.startwithphone.ComposableSingletons\$StartWithPhoneScreenKt.lambda\$618112352.<anonymous> (StartWithPhoneScreen.kt:211)"
                        )
                    }
                    // isError = true together with isButtonNextEnabled = false is the combination
                    // this body puts on screen.
                    val screenState = StartWithPhoneViewModel.StartWithPhoneScreenState(
                        phoneNumber = "1234567890",
                        isError = true,
                        isButtonNextEnabled = false
                    )
                    val stateFlow = MutableStateFlow(screenState)
                    val trigger = MutableStateFlow(false)
                    var onAction = composer.rememberedValue()
                    if (onAction === Composer.Empty) {
                        onAction = PayInsideCallback(19)
                        composer.updateRememberedValue(onAction)
                    }
                    StartWithPhoneScreen(stateFlow, trigger, onAction as (Any?) -> Unit, composer, 384)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Case 3 draws a single image that fills all available space.
            3 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -503225931, changed, -1,
                            "com.fenbenix.chevron.feature.rewards.ComposableSingletons\$RewardsListScreenKt.lambda\$-503225931.<anonymous> (RewardsListScreen.kt:64)"
                        )
                    }
                    // fillMaxSize makes the image take all the width and height its parent allows.
                    val modifier = Modifier.fillMaxSize()
                    // The image loads from a drawable resource ID and has an empty content
                    // description. The remaining positional arguments are defaults and change
                    // flags.
                    Image(
                        painterResource(2131231199, composer, 0), "", modifier,
                        null, null, 0.0f, null, composer, 432, 120
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Case 4 shows the rewards list screen with no items.
            4 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1618117608, changed, -1,
                            "com.fenbenix.chevron.feature.rewards.ComposableSingletons\$RewardsListScreenKt.lambda\$-1618117608.<anonymous> (RewardsListScreen.kt:173)"
                        )
                    }
                    // An empty list exercises the list screen's empty case. The screen receives no
                    // RewardsListItemViewModel entries.
                    val stubOffersFlow = MutableStateFlow(emptyList<RewardsListItemViewModel>())
                    var onAction = composer.rememberedValue()
                    if (onAction === Composer.Empty) {
                        onAction = PayInsideAction(1)
                        composer.updateRememberedValue(onAction)
                    }
                    // This screen takes a no-argument callback, so the remembered PayInsideAction
                    // is cast to () -> Unit rather than a one-argument function.
                    RewardsListScreen(stubOffersFlow, onAction as () -> Unit, composer, 48)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Case 5 draws one primary rewards list item for a fixed account.
            5 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1925638205, changed, -1,
                            "com.fenbenix.chevron.feature.rewards.ComposableSingletons\$RewardsListScreenKt.lambda\$1925638205.<anonymous> (RewardsListScreen.kt:181)"
                        )
                    }
                    // The account is built from a fixed numeric ID and a fixed text value.
                    val account = RewardsAccount(2711L, "porttitor")
                    // This is the first of two remembered slots in this body. The offer callback
                    // must be read before the vouchers callback so that each keeps its own slot on
                    // every recomposition.
                    var onOfferClicked = composer.rememberedValue()
                    if (onOfferClicked === Composer.Empty) {
                        onOfferClicked = PayInsideCallback(23)
                        composer.updateRememberedValue(onOfferClicked)
                    }
                    // This is the second slot read. Because the first read moved the composer's
                    // slot position forward, this read gets a separate stored value rather than
                    // the offer callback.
                    var onVouchersClicked = composer.rememberedValue()
                    if (onVouchersClicked === Composer.Empty) {
                        onVouchersClicked = PayInsideCallback(24)
                        composer.updateRememberedValue(onVouchersClicked)
                    }
                    // The view model takes the account, two false flags and the two remembered
                    // callbacks, in that order.
                    RewardsListItemPrimary(
                        RewardsListItemViewModel(
                            account, false, false,
                            onOfferClicked as (Any?) -> Unit,
                            onVouchersClicked as (Any?) -> Unit
                        ),
                        composer, 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Case 6 shows the active voucher details screen built from ActiveVoucher.STUB as it
            // stands.
            6 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1969617998, changed, -1,
                            "com.fenbenix.chevron.feature.rewards.activevoucherdetails.ComposableSingletons\$ActiveVoucherDetailsScreenKt.lambda\$1969617998.<anonymous> (ActiveVoucherDetailsScreen.kt:212)"
                        )
                    }
                    // The flow starts with ActiveVoucher.STUB unchanged. Case 7 below varies it.
                    val stubActiveVouchersFlow = MutableStateFlow(ActiveVoucher.STUB)
                    var onAction = composer.rememberedValue()
                    if (onAction === Composer.Empty) {
                        onAction = PayInsideAction(3)
                        composer.updateRememberedValue(onAction)
                    }
                    // As with the rewards list, this screen takes a no-argument callback, so the
                    // remembered value is cast to () -> Unit.
                    ActiveVoucherDetailsScreen(stubActiveVouchersFlow, onAction as () -> Unit, composer, 48)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Case 7 shows the voucher details with a quantity of 7 and the retailer colour taken
            // from the current theme.
            7 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -714919128, changed, -1,
                            "com.fenbenix.chevron.feature.rewards.activevoucherdetails.ComposableSingletons\$ActiveVoucherDetailsScreenKt.lambda\$-714919128.<anonymous> (ActiveVoucherDetailsScreen.kt:224)"
                        )
                    }
                    // copy replaces only quantity and retailer. The retailer copy in turn replaces
                    // only its color, so all other STUB fields are kept.
                    val stubActiveVouchersFlow = MutableStateFlow(
                        ActiveVoucher.STUB.copy(
                            quantity = 7,
                            retailer = OfferRetailer.STUB.copy(
                                color = AppTheme.colors(composer).accentColor.toColorHex()
                            )
                        )
                    )
                    // This read takes the first remembered slot in this body. AppTheme.colors
                    // above is a theme read, not a remember, so it does not consume a slot here.
                    var onAction = composer.rememberedValue()
                    if (onAction === Composer.Empty) {
                        onAction = PayInsideAction(2)
                        composer.updateRememberedValue(onAction)
                    }
                    ActiveVoucherDetailsScreen(stubActiveVouchersFlow, onAction as () -> Unit, composer, 48)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Case 8 shows the rewards centre active-vouchers section.
            8 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2121734086, changed, -1,
                            "com.fenbenix.chevron.feature.rewards.center.ComposableSingletons\$RewardsCenterActiveVouchersViewKt.lambda\$2121734086.<anonymous> (RewardsCenterActiveVouchersView.kt:135)"
                        )
                    }
                    // The section is driven by RewardsCenterActiveVouchersState.STUB wrapped in a
                    // state flow.
                    val stubActiveVouchersFlow = MutableStateFlow(
                        RewardsCenterActiveVouchersState.STUB
                    )
                    var onAction = composer.rememberedValue()
                    if (onAction === Composer.Empty) {
                        onAction = PayInsideCallback(26)
                        composer.updateRememberedValue(onAction)
                    }
                    // The view receives the flow and a one-argument callback taken from the
                    // remembered slot.
                    RewardsCenterActiveVouchersView(stubActiveVouchersFlow, onAction as (Any?) -> Unit, composer, 48)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Case 9 shows the rewards centre earn-points section.
            9 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            990831996, changed, -1,
                            "com.fenbenix.chevron.feature.rewards.center.ComposableSingletons\$RewardsCenterEarnPointsViewKt.lambda\$990831996.<anonymous> (RewardsCenterEarnPointsView.kt:143)"
                        )
                    }
                    // The offers state comes from OffersRepository.OffersState.STUB. No repository
                    // instance is created or called here.
                    val stubActiveOffersFlow = MutableStateFlow(
                        OffersRepository.OffersState.STUB
                    )
                    var onAction = composer.rememberedValue()
                    if (onAction === Composer.Empty) {
                        onAction = PayInsideCallback(27)
                        composer.updateRememberedValue(onAction)
                    }
                    // The view receives the offers flow and a one-argument callback that was
                    // remembered once.
                    RewardsCenterEarnPointsView(stubActiveOffersFlow, onAction as (Any?) -> Unit, composer, 48)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Case 10 shows the fuel discount view and takes no callback, so this body reads no
            // remembered slot.
            10 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -825695172, changed, -1,
                            "com.fenbenix.chevron.feature.rewards.center.ComposableSingletons\$RewardsCenterFuelDiscountViewKt.lambda\$-825695172.<anonymous> (RewardsCenterFuelDiscountView.kt:75)"
                        )
                    }
                    // The view receives RewardsState.STUB in a fresh flow, plus the Int 50 as its
                    // second argument.
                    RewardsCenterFuelDiscountView(
                        MutableStateFlow(RewardsState.STUB),
                        50, composer, 48
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Case 11 shows the full rewards centre screen, which combines the three states used
            // by cases 8, 9 and 10.
            11 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            746377802, changed, -1,
                            "com.fenbenix.chevron.feature.rewards.center.ComposableSingletons\$RewardsCenterScreenKt.lambda\$746377802.<anonymous> (RewardsCenterScreen.kt:80)"
                        )
                    }
                    // The three flows hold the same STUB states as the separate section previews,
                    // so the full screen matches those sections.
                    val activeVouchersStateFlow = MutableStateFlow(
                        RewardsCenterActiveVouchersState.STUB
                    )
                    val rewardsStateFlow = MutableStateFlow(
                        RewardsState.STUB
                    )
                    val offersStateFlow = MutableStateFlow(
                        OffersRepository.OffersState.STUB
                    )
                    var onAction = composer.rememberedValue()
                    if (onAction === Composer.Empty) {
                        onAction = PayInsideCallback(28)
                        composer.updateRememberedValue(onAction)
                    }
                    // The arguments are, in order: active vouchers, rewards, offers, the Int 50
                    // (also passed to the fuel discount view in case 10) and the remembered
                    // callback.
                    RewardsCenterScreen(
                        activeVouchersStateFlow, rewardsStateFlow, offersStateFlow, 50,
                        onAction as (Any?) -> Unit, composer, 27648
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Case 12 draws the same full-size image as case 3, using the same resource ID and
            // arguments.
            12 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1286336320, changed, -1,
                            "com.fenbenix.chevron.feature.rewards.link.ComposableSingletons\$LinkRewardsScreenKt.lambda\$1286336320.<anonymous> (LinkRewardsScreen.kt:92)"
                        )
                    }
                    // The image fills its parent, exactly as in case 3.
                    val modifier = Modifier.fillMaxSize()
                    Image(
                        painterResource(2131231199, composer, 0), "", modifier,
                        null, null, 0.0f, null, composer, 432, 120
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Case 13 shows the link-rewards screen content with an empty input and the button
            // disabled.
            13 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -438249978, changed, -1,
                            "com.fenbenix.chevron.feature.rewards.link.ComposableSingletons\$LinkRewardsScreenKt.lambda\$-438249978.<anonymous> (LinkRewardsScreen.kt:175)"
                        )
                    }
                    // A false value is passed as the first flow of the link-rewards content.
                    val rewardsNumberStateFlow = MutableStateFlow(false)
                    // rememberTextFieldHandler is called before the onAction read. Any slots it
                    // uses come first, so this order must stay fixed for the callback to find its
                    // slot again.
                    val textFieldHandler = rememberTextFieldHandler(composer)
                    val buttonEnabledStateFlow = MutableStateFlow(false)
                    var onAction = composer.rememberedValue()
                    if (onAction === Composer.Empty) {
                        onAction = PayInsideCallback(29)
                        composer.updateRememberedValue(onAction)
                    }
                    // The arguments are, in order: the first flag flow, the text field handler,
                    // the button-enabled flow (false), and the remembered callback.
                    LinkRewardsScreenContent(
                        rewardsNumberStateFlow, textFieldHandler, buttonEnabledStateFlow,
                        onAction as (Any?) -> Unit, composer, 3072
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Case 14 shows the biometric screen with its first flow true and its error flow
            // false.
            14 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1597645300, changed, -1,
                            "com.fenbenix.chevron.feature.security.biometric.ComposableSingletons\$BiometricScreenKt.lambda\$-1597645300.<anonymous> (BiometricScreen.kt:113)"
                        )
                    }
                    // A first flow of true and an error flow of false are the values this body
                    // puts on screen.
                    val flowState = MutableStateFlow(true)
                    val errorFlowState = MutableStateFlow(false)
                    var onAction = composer.rememberedValue()
                    if (onAction === Composer.Empty) {
                        onAction = LinkRewardsCallback(1)
                        composer.updateRememberedValue(onAction)
                    }
                    // The callback comes from LinkRewardsCallback(1) rather than a PayInside
                    // class, and is cast to a one-argument function.
                    BiometricScreen(flowState, errorFlowState, onAction as (Any?) -> Unit, composer, 384)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Case 15 shows the create-PIN screen with all inputs empty.
            15 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1581555223, changed, -1,
                            "com.fenbenix.chevron.feature.security.pin.create.ComposableSingletons\$CreatePinScreenKt.lambda\$-1581555223.<anonymous> (CreatePinScreen.kt:214)"
                        )
                    }
                    val state = MutableStateFlow(false)
                    val reenterState = MutableStateFlow("")
                    val forgotPinState = MutableStateFlow("")
                    // The phrase flow wraps a StringFormatter holding an empty value, and the two
                    // flows before it hold empty strings.
                    val phrasePinState = MutableStateFlow(StringFormatter(value = ""))
                    // A new SwitcherController is created on each run of this body and handed
                    // straight to the screen.
                    val switcherController = SwitcherController()
                    var onAction = composer.rememberedValue()
                    if (onAction === Composer.Empty) {
                        onAction = LinkRewardsCallback(2)
                        composer.updateRememberedValue(onAction)
                    }
                    // The arguments are, in order: the flag flow, two string flows, the phrase
                    // flow, the switcher controller and the remembered callback.
                    CreatePinScreen(
                        state, reenterState, forgotPinState, phrasePinState, switcherController,
                        onAction as (Any?) -> Unit, composer, 196608
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Case 16 shows the edit-PIN screen with every flag false and every text empty.
            16 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            957864531, changed, -1,
                            "com.fenbenix.chevron.feature.security.pin.edit.ComposableSingletons\$EditPinScreenKt.lambda\$957864531.<anonymous> (EditPinScreen.kt:161)"
                        )
                    }
                    // A single false value feeds the three Boolean flows below, so they always
                    // start in agreement.
                    val flag = false
                    val state = MutableStateFlow(flag)
                    val reenterState = MutableStateFlow(flag)
                    val forgotPinState = MutableStateFlow(flag)
                    val currentState = MutableStateFlow("")
                    val triesState = MutableStateFlow("")
                    val triesLeftState = MutableStateFlow("")
                    val phrasePinState = MutableStateFlow(StringFormatter(value = ""))
                    val switcherController = SwitcherController()
                    var onAction = composer.rememberedValue()
                    if (onAction === Composer.Empty) {
                        onAction = LinkRewardsCallback(3)
                        composer.updateRememberedValue(onAction)
                    }
                    // EditPinScreen takes its eight inputs in this exact order: three Boolean
                    // flows, three string flows, the phrase flow, then the switcher controller.
                    // The remembered callback follows them.
                    EditPinScreen(
                        state, reenterState, forgotPinState, currentState, triesState, triesLeftState,
                        phrasePinState, switcherController, onAction as (Any?) -> Unit, composer, 100663296
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Case 17 shows the store details bottom sheet, using a layout state built from a
            // standard sheet state.
            17 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -856967125, changed, -1,
                            "com.fenbenix.chevron.feature.storelocator.details.ComposableSingletons\$StoreDetailsBottomSheetViewKt.lambda\$-856967125.<anonymous> (StoreDetailsBottomSheetView.kt:163)"
                        )
                    }
                    val companion = Modifier
                    // The inner standard sheet state is remembered inside
                    // rememberStandardBottomSheetState. The outer helper receives it together with
                    // a 0.dp value converted by dpToPx.
                    val bottomSheetState = rememberPartiallyExpandedBottomSheetLayoutState(
                        rememberStandardBottomSheetState(null, null, false, composer, 0, 7),
                        dpToPx(0.dp, composer),
                        composer, 0
                    )
                    // StoreDetailsUiState.STUB supplies the details shown inside the sheet.
                    val detailsUiState = MutableStateFlow(
                        StoreDetailsUiState.STUB
                    )
                    // This callback read comes after the two remember helpers above, so it takes
                    // the next slot after theirs.
                    var onAction = composer.rememberedValue()
                    if (onAction === Composer.Empty) {
                        onAction = LinkRewardsCallback(4)
                        composer.updateRememberedValue(onAction)
                    }
                    // The plain Modifier companion is passed as the modifier, so the sheet view
                    // gets no extra layout changes from this body.
                    StoreDetailsBottomSheetView(
                        companion, bottomSheetState, detailsUiState,
                        onAction as (Any?) -> Unit, composer, 3078, 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Case 18 draws one store-locator filter item for the PAY_INSIDE feature.
            18 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1067214315, changed, -1,
                            "com.fenbenix.chevron.feature.storelocator.filters.ComposableSingletons\$StoreLocatorFilterItemViewKt.lambda\$1067214315.<anonymous> (StoreLocatorFilterItemView.kt:67)"
                        )
                    }
                    // The filter item is built from StoreFeature.PAY_INSIDE alone. Any other
                    // FilterItem fields keep their defaults.
                    val filterItem = FilterItem(StoreFeature.PAY_INSIDE)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = LinkRewardsCallback(5)
                        composer.updateRememberedValue(onClick)
                    }
                    // null is passed as the first argument, and the remembered click callback is
                    // cast to a one-argument function.
                    StoreLocatorFilterItemView(null, filterItem, onClick as (Any?) -> Unit, composer, 384)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Case 19 shows the filters screen with every feature group turned into filter items.
            19 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1054565340, changed, -1,
                            "com.fenbenix.chevron.feature.storelocator.filters.ComposableSingletons\$StoreLocatorFiltersScreenKt.lambda\$-1054565340.<anonymous> (StoreLocatorFiltersScreen.kt:96)"
                        )
                    }
                    // Each of the three StoreFeature groups maps one-to-one into FilterItem, so
                    // each list has as many entries as its group. An empty group gives an empty
                    // list.
                    val paymentsAndRewards = StoreFeature.paymentsAndRewards.map {
                        FilterItem(it)
                    }
                    val products = StoreFeature.products.map {
                        FilterItem(it)
                    }
                    val amenities = StoreFeature.amenities.map {
                        FilterItem(it)
                    }
                    var onAction = composer.rememberedValue()
                    if (onAction === Composer.Empty) {
                        onAction = LinkRewardsCallback(6)
                        composer.updateRememberedValue(onAction)
                    }
                    // The three lists are passed in a fixed order (payments and rewards, products,
                    // amenities), followed by the remembered callback.
                    StoreLocatorFiltersScreen(
                        paymentsAndRewards, products, amenities,
                        onAction as (Any?) -> Unit, composer, 3072
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Case 20 shows the bottom-sheet view for an unrecognised location.
            20 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1743412480, changed, -1,
                            "com.fenbenix.chevron.feature.storelocator.main.bottomsheet.content.ComposableSingletons\$StoreLocatorBottomSheetLocationNotRecognizedViewKt.lambda\$-1743412480.<anonymous> (StoreLocatorBottomSheetLocationNotRecognizedView.kt:68)"
                        )
                    }
                    var onAction = composer.rememberedValue()
                    if (onAction === Composer.Empty) {
                        onAction = PayInsideAction(7)
                        composer.updateRememberedValue(onAction)
                    }
                    // null fills the first parameter, and the callback is a no-argument
                    // PayInsideAction cast to () -> Unit.
                    StoreLocatorBottomSheetLocationNotRecognizedView(null, onAction as () -> Unit, composer, 48)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Case 21 shows the bottom-sheet view for when no stations are found.
            21 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            475015436, changed, -1,
                            "com.fenbenix.chevron.feature.storelocator.main.bottomsheet.content.ComposableSingletons\$StoreLocatorBottomSheetNoStationsViewKt.lambda\$475015436.<anonymous> (StoreLocatorBottomSheetNoStationsView.kt:71)"
                        )
                    }
                    var onAction = composer.rememberedValue()
                    if (onAction === Composer.Empty) {
                        onAction = PayInsideAction(8)
                        composer.updateRememberedValue(onAction)
                    }
                    // This has the same call shape as case 20: a null first argument and a
                    // remembered no-argument callback.
                    StoreLocatorBottomSheetNoStationsView(null, onAction as () -> Unit, composer, 48)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Case 22 emits only a spacer sized by navigationBarsPadding. It holds space equal to
            // the navigation bar inset and draws nothing.
            22 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -911889483, changed, -1,
                            "com.fenbenix.chevron.feature.storelocator.main.bottomsheet.content.ComposableSingletons\$StoreLocatorBottomSheetStoresListViewKt.lambda\$-911889483.<anonymous> (StoreLocatorBottomSheetStoresListView.kt:31)"
                        )
                    }
                    // Spacer has no content of its own. The padding modifier alone gives it a
                    // height, which is zero when there is no navigation bar inset.
                    Spacer(Modifier.navigationBarsPadding(), composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Case 23 delegates to searchSheetPreview with all three arguments unchanged.
            23 -> searchSheetPreview(p1, p2, p3)

            // Case 24 draws a map cluster marker from the cluster passed as p1.
            24 -> {
                // p1 must be a Cluster. Any other value, or null, makes this cast throw before
                // drawing.
                val cluster = p1 as Cluster<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                // Cluster content is drawn without a skip check.
                if (isTraceInProgress()) {
                    traceEventStart(
                        567435935, changed, -1,
                        "com.fenbenix.chevron.feature.storelocator.main.content.map.ComposableSingletons\$StoreLocatorMapViewKt.lambda\$567435935.<anonymous> (StoreLocatorMapView.kt:56)"
                    )
                }
                // Only the cluster's size reaches ClusterView, so two clusters with the same size
                // draw the same marker.
                ClusterView(cluster.size, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }

            // Case 25 delegates to mapClusterItemPreview, which reads p1 as a StoreLocatorMapItem.
            25 -> mapClusterItemPreview(p1, p2, p3)

            // Case 26 delegates to noStationsPagerPreview, which ignores p1.
            26 -> noStationsPagerPreview(p1, p2, p3)

            // Case 27 delegates to skeletonPagerPreview, which ignores p1.
            27 -> skeletonPagerPreview(p1, p2, p3)

            // Case 28 delegates to pagerOverflowIndicatorPreview, which reads p1 as the flow-row
            // overflow scope.
            28 -> pagerOverflowIndicatorPreview(p1, p2, p3)

            else -> {
                // The default branch builds its column node by hand instead of through a Column
                // call. The node steps below must keep their exact order.
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2145394949, changed, -1,
                            "com.fenbenix.chevron.feature.storelocator.main.content.pager.ComposableSingletons\$StoreLocatorPagerItemViewKt.lambda\$-2145394949.<anonymous> (StoreLocatorPagerItemView.kt:112)"
                        )
                    }
                    // Column with 8.dp spacing holding two pager items
                    val vertical = Arrangement.spacedBy(8.dp)
                    val companion = Modifier
                    // The measure policy stacks children vertically with 8.dp between them and
                    // aligns them to the start edge.
                    val policy = columnMeasurePolicy(vertical, Alignment.Start, composer, 6)
                    // The key hash and the composition local map are captured before the node
                    // starts, so they describe this position in the composition.
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    // materializeModifier resolves the plain Modifier against this composer before
                    // it is set on the node.
                    val modifier = materializeModifier(composer, companion)
                    val companion1 = ComposeUiNode.Companion
                    val constructor = companion1.Constructor
                    // This guards node creation: invalidApplier is called when the composer has no
                    // applier to attach nodes to.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // startReusableNode opens the node group. Every child emitted until endNode
                    // below becomes a child of this column.
                    composer.startReusableNode()
                    // On first insertion a new ComposeUiNode is made from Constructor. On
                    // recomposition the existing node is reused rather than replaced.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The Updater writes properties onto the node that is currently open.
                    val updater = Updater<ComposeUiNode>(composer)
                    // The call takes the node companion, the composer, the measure policy and the
                    // local map, and returns the value used in the key-hash step below.
                    val setCompositeKeyHash = yMM5AL1T37SqmbuvupLXR.UghTxQgttkDwKMJQ4khRlnuuvwy7H(
                        companion1, composer, policy, composer, currentCompositionLocalMap
                    )
                    // The key-hash step runs while inserting, or when the remembered value no
                    // longer equals the current hash. Otherwise it is skipped.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        yMM5AL1T37SqmbuvupLXR.A8eYSJEQUZZnxQg7DaY9(
                            currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash
                        )
                    }
                    // The materialized modifier is set last, after the policy and locals have been
                    // handled.
                    updater.set(modifier, companion1.SetModifier)
                    // The first pager item uses StoreLocatorPagerItem.STUB as it stands.
                    val stub = StoreLocatorPagerItem.STUB
                    // Four callback slots are read in a fixed order, two per pager item, and each
                    // gets its own LinkRewardsCallback.
                    var onStoreClicked = composer.rememberedValue()
                    if (onStoreClicked === Composer.Empty) {
                        onStoreClicked = LinkRewardsCallback(10)
                        composer.updateRememberedValue(onStoreClicked)
                    }
                    var onNavigationButtonClicked = composer.rememberedValue()
                    if (onNavigationButtonClicked === Composer.Empty) {
                        onNavigationButtonClicked = LinkRewardsCallback(11)
                        composer.updateRememberedValue(onNavigationButtonClicked)
                    }
                    // This first child of the column is the STUB store.
                    StoreLocatorPagerItemView(
                        stub, onStoreClicked as (Any?) -> Unit,
                        onNavigationButtonClicked as (Any?) -> Unit, composer, 438
                    )
                    // The second item copies Store.STUB with only the brand changed to TEXACO.
                    val store = Store.STUB.copy(brand = Brand.TEXACO)
                    // isSelected and enabledFeatures are copied from the first item, so the two
                    // items differ only in brand.
                    val item = StoreLocatorPagerItem(store, stub.isSelected, stub.enabledFeatures)
                    var onTexacoStoreClicked = composer.rememberedValue()
                    if (onTexacoStoreClicked === Composer.Empty) {
                        onTexacoStoreClicked = LinkRewardsCallback(12)
                        composer.updateRememberedValue(onTexacoStoreClicked)
                    }
                    var onTexacoNavigationClicked = composer.rememberedValue()
                    if (onTexacoNavigationClicked === Composer.Empty) {
                        onTexacoNavigationClicked = LinkRewardsCallback(13)
                        composer.updateRememberedValue(onTexacoNavigationClicked)
                    }
                    // This second child sits 8.dp below the first because of the spacedBy
                    // arrangement.
                    StoreLocatorPagerItemView(
                        item, onTexacoStoreClicked as (Any?) -> Unit,
                        onTexacoNavigationClicked as (Any?) -> Unit, composer, 432
                    )
                    // endNode closes the column. Removing it, or moving it above the second item,
                    // would change which node owns the children.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    /**
     * Draws the store-locator search bottom sheet in its loading state. It follows the same skip
     * check and trace pairing as the numbered cases.
     */
    private fun searchSheetPreview(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1401169714, changed, -1,
                    "com.fenbenix.chevron.feature.storelocator.main.bottomsheet.search.ComposableSingletons\$StoreLocatorBottomSheetSearchViewKt.lambda\$-1401169714.<anonymous> (StoreLocatorBottomSheetSearchView.kt:178)"
                )
            }
            // The sheet state is built directly with partial expansion allowed (false), using the
            // density read from LocalDensity.
            val sheetState = SheetState(false, composer.consume(LocalDensity))
            // Only isLoading is changed on the STUB search state, so the sheet shows its loading
            // case.
            val state = MutableStateFlow(
                StoreLocatorBottomSheetSearchState.STUB.copy(isLoading = true)
            )
            // The shared flow is created with no replay. The view gets a channel it can collect
            // from, and nothing here emits into it.
            val searchFocusChannel: MutableSharedFlow<Unit> = MutableSharedFlow()
            var onAction = composer.rememberedValue()
            if (onAction === Composer.Empty) {
                onAction = LinkRewardsCallback(9)
                composer.updateRememberedValue(onAction)
            }
            // null is passed as the first argument. The sheet state, the search state flow, the
            // focus channel and the remembered callback follow in that order.
            StoreLocatorBottomSheetSearchView(
                null, sheetState, state, searchFocusChannel,
                onAction as (Any?) -> Unit, composer, 24576
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws two skeleton pager items in a vertical column. It builds the same hand-made column
     * node as the default branch.
     */
    private fun skeletonPagerPreview(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2062135932, changed, -1,
                    "com.fenbenix.chevron.feature.storelocator.main.content.pager.ComposableSingletons\$StoreLocatorPagerItemSkeletonViewKt.lambda\$2062135932.<anonymous> (StoreLocatorPagerItemSkeletonView.kt:62)"
                )
            }
            // Column with 8.dp spacing holding two skeleton items
            val vertical = Arrangement.spacedBy(8.dp)
            val companion = Modifier
            // The policy is the same as in the default branch: vertical spacing of 8.dp and start
            // alignment.
            val policy = columnMeasurePolicy(vertical, Alignment.Start, composer, 6)
            val currentCompositeKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier = materializeModifier(composer, companion)
            val companion1 = ComposeUiNode.Companion
            val constructor = companion1.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            // The two skeleton views emitted after this call become children of the node until
            // endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            val setCompositeKeyHash = yMM5AL1T37SqmbuvupLXR.UghTxQgttkDwKMJQ4khRlnuuvwy7H(
                companion1, composer, policy, composer, currentCompositionLocalMap
            )
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                yMM5AL1T37SqmbuvupLXR.A8eYSJEQUZZnxQg7DaY9(
                    currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash
                )
            }
            updater.set(modifier, companion1.SetModifier)
            // Two identical skeleton views are emitted, so the column shows two loading
            // placeholders 8.dp apart.
            StoreLocatorPagerItemSkeletonView(composer, 0)
            StoreLocatorPagerItemSkeletonView(composer, 0)
            // endNode must match startReusableNode above, or later emissions would attach to this
            // column.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the pager item for when no stations exist, with a null first argument. It follows the
     * usual skip check.
     */
    private fun noStationsPagerPreview(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    924589543, changed, -1,
                    "com.fenbenix.chevron.feature.storelocator.main.content.pager.ComposableSingletons\$StoreLocatorPagerItemNoStationsViewKt.lambda\$924589543.<anonymous> (StoreLocatorPagerItemNoStationsView.kt:75)"
                )
            }
            // The view takes only a null first argument and the composer, so this body reads no
            // remembered slots.
            StoreLocatorPagerItemNoStationsView(null, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the overflow label for a flow row, showing how many items are hidden. It reads the
     * count from the scope passed as p1.
     */
    private fun pagerOverflowIndicatorPreview(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as ContextualFlowRowOverflowScope
        val composer = p2 as Composer
        var changed = p3 as Int
        // When bits 1 and 2 of changed are both zero, the caller has not said whether scope
        // changed, so the composer is asked. It sets 4 if scope changed and 2 if not. For example,
        // changed = 16 becomes 20 or 18.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // This skip check uses mask 0x13 and target 18, so the scope bits count too. 18 means
        // scope is unchanged and the body may skip. 20 gives 20 and 0x13 = 16, which is not 18, so
        // the body runs.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1807852551, changed, -1,
                    "com.fenbenix.chevron.feature.storelocator.main.content.pager.ComposableSingletons\$StoreLocatorPagerItemViewKt.lambda\$-1807852551.<anonymous> (StoreLocatorPagerItemView.kt:84)"
                )
            }
            // Number of items hidden by the flow row
            val hiddenCount = scope.totalItemCount - scope.shownItemCount
            // align(Alignment.CenterVertically) comes from the scope, so the label is centred
            // vertically within the row.
            val modifier = with(scope) { Modifier.align(Alignment.CenterVertically) }
            // With 7 items in total and 4 shown, hiddenCount is 3, which is then joined with "+"
            // to form the label.
            val text = StringConcat.concat(hiddenCount, "+")
            val style = AppTheme.typography(composer).caption
            // The text uses the theme's textColor and caption style. The other positional
            // arguments are defaults and flag values.
            Text(
                text, modifier,
                AppTheme.colors(composer).textColor, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws one map cluster item from p1. It passes the item's change bits on so the child can
     * skip as well.
     */
    private fun mapClusterItemPreview(p1: Any?, p2: Any?, p3: Any?): Any {
        // p1 must be a StoreLocatorMapItem. null or any other type makes this cast throw.
        val item = p1 as StoreLocatorMapItem
        val composer = p2 as Composer
        var changed = p3 as Int
        // When bits 1 and 2 are both zero, composer.changed(item) decides between 4 (changed) and
        // 2 (same). The result is stored back into changed for the check below.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(item)) 4 else 2)
        }
        // For example, changed = 18 means the item is the same, so 18 and 0x13 = 18 and the
        // composer may skip. changed = 20 gives 16, so the body runs.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    760380382, changed, -1,
                    "com.fenbenix.chevron.feature.storelocator.main.content.map.ComposableSingletons\$StoreLocatorMapViewKt.lambda\$760380382.<anonymous> (StoreLocatorMapView.kt:59)"
                )
            }
            // changed and 0xe keeps only bits 1 to 3, the item's own change state. For example, 20
            // and 0xe = 4 tells the child view that its item changed.
            StoreLocatorMapClusterItemView(item, composer, changed and 0xe)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
