/*
 * Renders one Compose preview for the store selector, wallet, promo code, inbox, reward, web
 * content or offer details screens, chosen by the integer given to the constructor. invoke
 * receives a layout scope, the Composer and an Int of flags. Each body follows the same path: cast
 * the arguments, ask shouldExecute whether to run, open an optional trace span, keep callbacks in
 * the composer's remembered slots, then call the screen with newly built flows that hold STUB
 * model copies. When shouldExecute declines, the body calls skipToGroupEnd instead. Indices 20 to
 * 25, 27 and 28 hand their arguments to private helpers that repeat this path.
 */
package com.fenbenix.chevron.feature.home.storeselector

import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Applier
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
import androidx.compose.ui.unit.dp

import com.fenbenix.chevron.data.ReceiptSummariesHolder
import com.fenbenix.chevron.feature.home.main.content.offers.PreviewClickLambda
import com.fenbenix.chevron.feature.home.main.navigation.IndexLambda
import com.fenbenix.chevron.feature.home.wallet.WalletHistoryItemView
import com.fenbenix.chevron.feature.home.wallet.WalletLoggedOutHeaderView
import com.fenbenix.chevron.feature.home.wallet.WalletScreen
import com.fenbenix.chevron.feature.home.wallet.promocode.PromoCodeRedeemedAudienceView
import com.fenbenix.chevron.feature.home.wallet.promocode.PromoCodeRedeemedPointsView
import com.fenbenix.chevron.feature.home.wallet.promocode.PromoCodeRedeemedVoucherView
import com.fenbenix.chevron.feature.home.wallet.promocode.PromoCodeScreen
import com.fenbenix.chevron.feature.inbox.MessageCenterMessageItemView
import com.fenbenix.chevron.feature.inbox.MessageCenterScreen
import com.fenbenix.chevron.feature.loyalty.RewardDetailsScreen
import com.fenbenix.chevron.feature.loyalty.SwitchLambda
import com.fenbenix.chevron.feature.misc.webcontent.WebContentProgressState
import com.fenbenix.chevron.feature.misc.webcontent.WebContentScreen
import com.fenbenix.chevron.feature.misc.webcontent.WebContentState
import com.fenbenix.chevron.feature.offers.BybeOfferActivationBottomSheetState
import com.fenbenix.chevron.feature.offers.details.OfferDetailsRedeemBottomSheetState
import com.fenbenix.chevron.feature.offers.details.OfferDetailsState
import com.fenbenix.chevron.feature.offers.details.views.OfferDetailsClubsOfferAchievementProgressView
import com.fenbenix.chevron.feature.offers.details.views.OfferDetailsProgressView
import com.fenbenix.chevron.feature.offers.details.views.OfferDetailsScreen
import com.fenbenix.chevron.feature.offers.details.views.OfferDetailsSuccessfulRedeemBottomSheetView
import com.fenbenix.chevron.feature.offers.details.views.OfferDetailsSurgeonWarningView
import com.fenbenix.chevron.feature.offers.details.views.OfferDetailsTermsAndConditionsView
import com.fenbenix.chevron.feature.offers.details.views.OfferDetailsUseOfferUsesView
import com.fenbenix.chevron.feature.offers.details.views.RedeemBottomSheet
import com.fenbenix.chevron.model.Brand
import com.fenbenix.chevron.model.RedeemPromoCodeResult
import com.fenbenix.chevron.model.offer.Offer
import com.fenbenix.chevron.model.offer.OfferAchievementProgress
import com.fenbenix.chevron.model.offer.OfferRedeemData
import com.fenbenix.chevron.model.offer.PurchaseOfferSuccess
import com.fenbenix.chevron.model.receipt.ReceiptSummary
import com.fenbenix.chevron.model.store.Store
import com.fenbenix.chevron.type.RewardOfferCategory
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.rememberBooleanState
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Preview content for several screens; [lambdaIndex] selects which preview is rendered.
 */
class PreviewLambda(@JvmField val lambdaIndex: Int) : Function3<Any, Any, Any, Any> {


    /**
     * Dispatches on lambdaIndex. arg1 is cast to BoxScope or ColumnScope depending on the branch,
     * arg2 to Composer and arg3 to Int. A caller that pairs an index with the wrong scope type, or
     * passes flags that are not an Int, gets a ClassCastException before anything is composed.
     * Every path returns Unit, either directly or as the Unit result of a helper.
     */
    override fun invoke(arg1: Any, arg2: Any, arg3: Any): Any {
        // Indices 0 to 28 each have their own entry. Any other value, negative ones included,
        // falls to the else branch, which expects a ColumnScope.
        when (lambdaIndex) {
            0 -> {

                // The scope is never read in this branch, but the cast still throws if arg1 is not
                // a BoxScope.
                val scope = arg1 as BoxScope
                val composer = arg2 as Composer
                val intValue = arg3 as Int
                // For intValue 16, intValue and 0x11 is 16, so shouldExecute gets false and 0. For
                // 17 the masked value is 17, so it gets true and 1. For 0 it gets true and 0. Only
                // when bit 4 is set and bit 0 is clear does the first argument become false. The
                // same test gates every branch and helper; the helpers spell 16 as 0x10.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        // The numeric key and the name string go only to the trace. traceEventEnd
                        // below is guarded by the same isTraceInProgress check, so a span opened
                        // here is closed before the branch returns.
                        traceEventStart(1326398195, intValue, -1, "com.fenbenix.chevron.feature.home.storeselector.ComposableSingletons\$StoreSelectorScreenKt.lambda\$1326398195.<anonymous> (StoreSelectorScreen.kt:87)")
                    }
                    // The two stores are STUB copies with ids "1" and "2", and the second also
                    // gets brand TEXACO. The flow is built on every run of this branch rather than
                    // remembered, so each recomposition that gets past shouldExecute hands the
                    // screen a fresh flow.
                    val stores = MutableStateFlow(
                        listOf(
                            Store.STUB.copy(id = "1"),
                            Store.STUB.copy(id = "2", brand = Brand.TEXACO)
                        )
                    )
                    // rememberedValue reads the next slot in the composer. It yields
                    // Composer.Companion.Empty only on first composition, when IndexLambda(6) is
                    // created and stored. Later recompositions get the same instance back, so the
                    // callback identity stays stable. Slots are positional, so the order of
                    // remembered reads in a branch must stay the same from one composition to the
                    // next.
                    var mutableStates = composer.rememberedValue()
                    if (mutableStates == Composer.Companion.Empty) {
                        mutableStates = IndexLambda(6)
                        composer.updateRememberedValue(mutableStates)
                    }
                    // The remembered object is cast to a Store callback unchecked, and 48 is
                    // passed through as the flags value.
                    StoreSelectorScreen(stores, mutableStates as Function1<Store, Unit>, composer, 48)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When shouldExecute returns false, skipToGroupEnd moves the composer past
                    // this group, so the content emitted earlier is kept unchanged.
                    composer.skipToGroupEnd()
                }
                // Branch results are always Unit, matching the Any return type of Function3.
                return Unit
            }
            1 -> {

                // This branch runs inside a ColumnScope. It emits its own layout node by hand
                // instead of calling a layout composable.
                val scope = arg1 as ColumnScope
                val composer = arg2 as Composer
                val intValue = arg3 as Int
                // The same flag test as the other branches; see the worked values at the first
                // branch.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1899345730, intValue, -1, "com.fenbenix.chevron.feature.home.wallet.ComposableSingletons\$WalletHistoryItemViewKt.lambda\$-1899345730.<anonymous> (WalletHistoryItemView.kt:178)")
                    }
                    // The background colour is read from AppTheme.colors for the current composer,
                    // so it follows whatever theme is active at this point of composition.
                    val modifier = Modifier.background(AppTheme.colors(composer).background)
                    // Children are spaced 16 dp apart and aligned to the start edge. The measure
                    // policy is obtained through the composer, passing 6 as its flags.
                    val policy = columnMeasurePolicy(Arrangement.spacedBy(16.dp), Alignment.Start, composer, 6)
                    // The composite key hash and the current composition local map are captured
                    // before the node starts. Both are passed to the setup calls that follow.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    // materializeModifier resolves the background modifier against this composer
                    // before it is set on the node.
                    val materialized = composer.materializeModifier(modifier)
                    val constructor = ComposeUiNode.Constructor
                    // invalidApplier is reached only if the composer's applier is not an Applier.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // startReusableNode must come before createNode or useNode, and it is balanced
                    // by endNode after the children. Removing either end would leave the node
                    // group unbalanced.
                    composer.startReusableNode()
                    // While the composer is inserting, a new ComposeUiNode is created with the
                    // constructor. Otherwise the existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Receives the ComposeUiNode companion, the composer twice, the column measure
                    // policy and the captured composition local map, after the node has been
                    // created or reused.
                    androidx.car.app.hardware.climate.UdQ9PmRgex.HAjfvkxuiSvZ3WLb(
                        ComposeUiNode.Companion,
                        composer,
                        policy,
                        composer,
                        currentCompositionLocalMap
                    )
                    // The materialized modifier is set through an Updater on the node. The update
                    // is built from the key hash captured above by the call in the second
                    // argument.
                    Updater<ComposeUiNode>(composer).set(
                        materialized,
                        androidx.car.app.hardware.climate.UdQ9PmRgex.WGz3ErbB2C9Gz52buerBkC(
                            ComposeUiNode.Companion,
                            composer,
                            hashCode,
                            composer
                        )
                    )

                    // A single shimmer with window bounds is remembered here and shared by all
                    // four rows below, so they use the same shimmer instance.
                    val shimmer = rememberShimmer(ShimmerBounds.Window, composer, 0)
                    // The first and last rows pass true with no receipt. The middle two pass false
                    // with a receipt.
                    WalletHistoryItemView(true, null, shimmer, composer, 566)
                    // Receipt with no points earned or spent and an amount of 999.0.
                    WalletHistoryItemView(
                        false, ReceiptSummary.STUB.copy(
                            pointsEarned = 0,
                            pointsSpent = 0, amount = 999.0
                        ), shimmer, composer, 518
                    )
                    // Receipt with 10 points earned, pointsSpent of -1000 and an amount of 0.0.
                    WalletHistoryItemView(
                        false, ReceiptSummary.STUB.copy(
                            pointsEarned = 10,
                            pointsSpent = -1000, amount = 0.0
                        ), shimmer, composer, 518
                    )
                    // Repeats the first row's arguments, so the list begins and ends with the same
                    // kind of row.
                    WalletHistoryItemView(false, null, shimmer, composer, 566)
                    // Closes the node opened by startReusableNode. The four rows above are
                    // composed as its children.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {

                val scope = arg1 as ColumnScope
                val composer = arg2 as Composer
                val intValue = arg3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-777531841, intValue, -1, "com.fenbenix.chevron.feature.home.wallet.ComposableSingletons\$WalletLoggedOutHeaderViewKt.lambda\$-777531841.<anonymous> (WalletLoggedOutHeaderView.kt:59)")
                    }
                    // Same node-building sequence as the column branch, but with a box measure
                    // policy aligned TopStart. The false argument is passed to
                    // maybeCachedBoxMeasurePolicy as-is.
                    val modifier = Modifier.background(AppTheme.colors(composer).background)
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Called with the box policy in place of the column policy. The call order
                    // matches the column branch: node setup first, then the modifier update.
                    androidx.car.app.hardware.climate.UdQ9PmRgex.HAjfvkxuiSvZ3WLb(
                        ComposeUiNode.Companion,
                        composer,
                        policy,
                        composer,
                        currentCompositionLocalMap
                    )
                    Updater<ComposeUiNode>(composer).set(
                        materialized,
                        androidx.car.app.hardware.climate.UdQ9PmRgex.WGz3ErbB2C9Gz52buerBkC(
                            ComposeUiNode.Companion,
                            composer,
                            hashCode,
                            composer
                        )
                    )
                    // WalletLoggedOutHeaderView is the only child of the box and takes no model
                    // data, only the composer and 0.
                    WalletLoggedOutHeaderView(composer, 0)
                    // Ends the box node. It must follow the child so the header is composed inside
                    // the box.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {

                val scope = arg1 as BoxScope
                val composer = arg2 as Composer
                val intValue = arg3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1694885864, intValue, -1, "com.fenbenix.chevron.feature.home.wallet.ComposableSingletons\$WalletScreenKt.lambda\$-1694885864.<anonymous> (WalletScreen.kt:233)")
                    }
                    // The user is shown as logged in, with three receipts.
                    val isLoggedIn = MutableStateFlow(true)
                    // Unlike the other flows, the update flag comes from the shared
                    // ReceiptSummariesHolder rather than a local flow. This preview therefore
                    // reflects whatever that holder currently reports.
                    val isUpdatingReceipts = ReceiptSummariesHolder.updateInProgress
                    // Three receipts: amount 14.0 with no points, amount 0.0 with no points, and
                    // pointsSpent -1000 with amount 0.0.
                    val receiptSummaries = MutableStateFlow(
                        listOf(
                            ReceiptSummary.STUB.copy(pointsEarned = 0, pointsSpent = 0, amount = 14.0),
                            ReceiptSummary.STUB.copy(pointsEarned = 0, pointsSpent = 0, amount = 0.0),
                            ReceiptSummary.STUB.copy(pointsEarned = 0, pointsSpent = -1000, amount = 0.0),
                        )
                    )
                    // The remembered callback is IndexLambda(7). Branches 4 and 5 use 9 and 8 for
                    // the same WalletScreen parameter.
                    var clicks = composer.rememberedValue()
                    if (clicks == Composer.Companion.Empty) {
                        clicks = IndexLambda(7)
                        composer.updateRememberedValue(clicks)
                    }
                    // 3072 is passed as the flags value, the same in all three WalletScreen
                    // branches.
                    WalletScreen(isLoggedIn, isUpdatingReceipts, receiptSummaries, clicks as Function1<Boolean, Unit>, composer, 3072)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {

                val scope = arg1 as BoxScope
                val composer = arg2 as Composer
                val intValue = arg3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(25154050, intValue, -1, "com.fenbenix.chevron.feature.home.wallet.ComposableSingletons\$WalletScreenKt.lambda\$25154050.<anonymous> (WalletScreen.kt:253)")
                    }
                    // Same as the previous branch except that the receipt list is empty, so the
                    // logged-in screen is shown with no receipts.
                    val isLoggedIn = MutableStateFlow(true)
                    val isUpdatingReceipts = ReceiptSummariesHolder.updateInProgress
                    val receiptSummaries = MutableStateFlow(emptyList<ReceiptSummary>())
                    var clicks = composer.rememberedValue()
                    if (clicks == Composer.Companion.Empty) {
                        // This branch stores IndexLambda(9) in its own slot.
                        clicks = IndexLambda(9)
                        composer.updateRememberedValue(clicks)
                    }
                    WalletScreen(isLoggedIn, isUpdatingReceipts, receiptSummaries, clicks as Function1<Boolean, Unit>, composer, 3072)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {

                val scope = arg1 as BoxScope
                val composer = arg2 as Composer
                val intValue = arg3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2032443413, intValue, -1, "com.fenbenix.chevron.feature.home.wallet.ComposableSingletons\$WalletScreenKt.lambda\$2032443413.<anonymous> (WalletScreen.kt:267)")
                    }
                    // The only WalletScreen branch with isLoggedIn false. The receipt list is the
                    // same three entries as the logged-in branch with receipts.
                    val isLoggedIn = MutableStateFlow(false)
                    val isUpdatingReceipts = ReceiptSummariesHolder.updateInProgress
                    val receiptSummaries = MutableStateFlow(
                        listOf(
                            ReceiptSummary.STUB.copy(pointsEarned = 0, pointsSpent = 0, amount = 14.0),
                            ReceiptSummary.STUB.copy(pointsEarned = 0, pointsSpent = 0, amount = 0.0),
                            ReceiptSummary.STUB.copy(pointsEarned = 0, pointsSpent = -1000, amount = 0.0),
                        )
                    )
                    var clicks = composer.rememberedValue()
                    if (clicks == Composer.Companion.Empty) {
                        // Callback index 8, distinct from the other wallet branches.
                        clicks = IndexLambda(8)
                        composer.updateRememberedValue(clicks)
                    }
                    WalletScreen(isLoggedIn, isUpdatingReceipts, receiptSummaries, clicks as Function1<Boolean, Unit>, composer, 3072)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {

                val scope = arg1 as BoxScope
                val composer = arg2 as Composer
                val intValue = arg3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-29684040, intValue, -1, "com.fenbenix.chevron.feature.home.wallet.promocode.ComposableSingletons\$PromoCodeRedeemedAudienceViewKt.lambda\$-29684040.<anonymous> (PromoCodeRedeemedAudienceView.kt:123)")
                    }
                    // The audience result comes straight from RedeemPromoCodeResult.STUB_AUDIENCE
                    // with no copy or override.
                    val audience = RedeemPromoCodeResult.STUB_AUDIENCE
                    var clicks = composer.rememberedValue()
                    if (clicks == Composer.Companion.Empty) {
                        // PreviewClickLambda(19) is remembered once and passed as the no-argument
                        // click callback.
                        clicks = PreviewClickLambda(19)
                        composer.updateRememberedValue(clicks)
                    }
                    PromoCodeRedeemedAudienceView(audience, clicks as Function0<Unit>, composer, 48)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {

                val scope = arg1 as BoxScope
                val composer = arg2 as Composer
                val intValue = arg3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(958852473, intValue, -1, "com.fenbenix.chevron.feature.home.wallet.promocode.ComposableSingletons\$PromoCodeRedeemedPointsViewKt.lambda\$958852473.<anonymous> (PromoCodeRedeemedPointsView.kt:103)")
                    }
                    // Uses STUB_POINTS. Otherwise the same shape as the audience branch, with
                    // PreviewClickLambda(20).
                    val points = RedeemPromoCodeResult.STUB_POINTS
                    var clicks = composer.rememberedValue()
                    if (clicks == Composer.Companion.Empty) {
                        clicks = PreviewClickLambda(20)
                        composer.updateRememberedValue(clicks)
                    }
                    PromoCodeRedeemedPointsView(points, clicks as Function0<Unit>, composer, 48)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {

                val scope = arg1 as BoxScope
                val composer = arg2 as Composer
                val intValue = arg3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(331003258, intValue, -1, "com.fenbenix.chevron.feature.home.wallet.promocode.ComposableSingletons\$PromoCodeRedeemedVoucherViewKt.lambda\$331003258.<anonymous> (PromoCodeRedeemedVoucherView.kt:127)")
                    }
                    // Uses STUB_VOUCHER. The view needs two callbacks, a no-argument one and one
                    // from Any? to String.
                    val voucher = RedeemPromoCodeResult.STUB_VOUCHER
                    var clicks = composer.rememberedValue()
                    if (clicks == Composer.Companion.Empty) {
                        clicks = PreviewClickLambda(21)
                        composer.updateRememberedValue(clicks)
                    }
                    val onClick = clicks as Function0<Unit>
                    // The second rememberedValue reads the slot after the one just filled. These
                    // two calls must stay in this order, or each would be handed the other's
                    // stored object.
                    var clicks1 = composer.rememberedValue()
                    if (clicks1 == Composer.Companion.Empty) {
                        clicks1 = IndexLambda(10)
                        composer.updateRememberedValue(clicks1)
                    }
                    // The IndexLambda(10) object is cast to Function1<Any?, String> unchecked, and
                    // 432 is passed as the flags value.
                    PromoCodeRedeemedVoucherView(voucher, onClick, clicks1 as Function1<Any?, String>, composer, 432)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {

                val scope = arg1 as BoxScope
                val composer = arg2 as Composer
                val intValue = arg3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1476665264, intValue, -1, "com.fenbenix.chevron.feature.home.wallet.promocode.ComposableSingletons\$PromoCodeScreenKt.lambda\$1476665264.<anonymous> (PromoCodeScreen.kt:135)")
                    }
                    // The code field starts as "TEST_CODE_100", with redeeming off and no error.
                    val redeemCode = MutableStateFlow("TEST_CODE_100")
                    val isRedeeming = MutableStateFlow(false)
                    // A MutableSharedFlow built with no arguments has no replay buffer. Since this
                    // preview never emits into it, the screen sees no redeem results.
                    val redeemPromoCodeResultsFlow = MutableSharedFlow<RedeemPromoCodeResult>()
                    val redeemPromoCodeError = MutableStateFlow<String?>(null)
                    var clicks = composer.rememberedValue()
                    if (clicks == Composer.Companion.Empty) {
                        // The IndexLambda(11) callback is typed as taking an Int.
                        clicks = IndexLambda(11)
                        composer.updateRememberedValue(clicks)
                    }
                    // 24576 is passed as the flags value. All four flows are rebuilt on each run
                    // of this branch.
                    PromoCodeScreen(
                        redeemCode,
                        isRedeeming,
                        redeemPromoCodeResultsFlow,
                        redeemPromoCodeError,
                        clicks as Function1<Int, Unit>,
                        composer,
                        24576
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {

                // This branch runs in a ColumnScope and composes two message rows one after
                // another, without building its own layout node.
                val scope = arg1 as ColumnScope
                val composer = arg2 as Composer
                val intValue = arg3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-218958200, intValue, -1, "com.fenbenix.chevron.feature.inbox.ComposableSingletons\$MessageCenterMessageItemViewKt.lambda\$-218958200.<anonymous> (MessageCenterMessageItemView.kt:104)")
                    }
                    var clicks = composer.rememberedValue()
                    if (clicks == Composer.Companion.Empty) {
                        clicks = PreviewClickLambda(27)
                        composer.updateRememberedValue(clicks)
                    }
                    // The row with "Unread" in its text gets false for its third argument, and the
                    // row with "Read" below gets true. Flags are 3510 for both.
                    MessageCenterMessageItemView("Unread message: Fuel from your wrist", "02.26.2021", false, clicks as Function0<Unit>, composer, 3510)
                    // The second row's callback lives in the slot after the first row's.
                    // Reordering the rows would swap which remembered object each one reads.
                    var clicks1 = composer.rememberedValue()
                    if (clicks1 == Composer.Companion.Empty) {
                        clicks1 = PreviewClickLambda(28)
                        composer.updateRememberedValue(clicks1)
                    }
                    MessageCenterMessageItemView("Read message: Fuel from your wrist", "02.26.2021", true, clicks1 as Function0<Unit>, composer, 3510)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {

                val scope = arg1 as BoxScope
                val composer = arg2 as Composer
                val intValue = arg3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1413217670, intValue, -1, "com.fenbenix.chevron.feature.inbox.ComposableSingletons\$MessageCenterScreenKt.lambda\$1413217670.<anonymous> (MessageCenterScreen.kt:75)")
                    }
                    // The unread count is 1 even though the message list is empty. The two flows
                    // are independent, and this preview does not keep them in step.
                    val unreadMessages = MutableStateFlow(1)
                    // emptyList<Nothing>() gives a list that fits any element type
                    // MessageCenterScreen expects for its messages.
                    val messages = MutableStateFlow(emptyList<Nothing>())
                    var clicks = composer.rememberedValue()
                    if (clicks == Composer.Companion.Empty) {
                        clicks = IndexLambda(12)
                        composer.updateRememberedValue(clicks)
                    }
                    MessageCenterScreen(unreadMessages, messages, clicks as Function1<Int, Unit>, composer, 384)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {

                val scope = arg1 as BoxScope
                val composer = arg2 as Composer
                val intValue = arg3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1649980503, intValue, -1, "com.fenbenix.chevron.feature.loyalty.ComposableSingletons\$RewardDetailsScreenKt.lambda\$-1649980503.<anonymous> (RewardDetailsScreen.kt:234)")
                    }
                    // Two callbacks are remembered in order, SwitchLambda(1) then SwitchLambda(2).
                    // They become the action click and the last function argument of
                    // RewardDetailsScreen.
                    var clicks = composer.rememberedValue()
                    if (clicks == Composer.Companion.Empty) {
                        clicks = SwitchLambda(1)
                        composer.updateRememberedValue(clicks)
                    }
                    val onActionClick = clicks as Function0<Unit>
                    var clicks1 = composer.rememberedValue()
                    if (clicks1 == Composer.Companion.Empty) {
                        clicks1 = SwitchLambda(2)
                        composer.updateRememberedValue(clicks1)
                    }
                    // Differs from the next branch only in the third argument, 1000 here against
                    // -1000 there, and in the first callback. Both pass the same literal strings,
                    // null, the three false flags and the flags values 907767222 and 128.
                    RewardDetailsScreen(
                        "title",
                        "message",
                        1000,
                        null,
                        false,
                        false,
                        "Reward not applied?",
                        false,
                        onActionClick,
                        clicks1 as Function0<Unit>,
                        composer,
                        907767222,
                        128
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {

                val scope = arg1 as BoxScope
                val composer = arg2 as Composer
                val intValue = arg3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1300326273, intValue, -1, "com.fenbenix.chevron.feature.loyalty.ComposableSingletons\$RewardDetailsScreenKt.lambda\$1300326273.<anonymous> (RewardDetailsScreen.kt:253)")
                    }
                    // The action callback here is PreviewClickLambda(29) rather than a
                    // SwitchLambda, and the second callback is SwitchLambda(0).
                    var clicks = composer.rememberedValue()
                    if (clicks == Composer.Companion.Empty) {
                        clicks = PreviewClickLambda(29)
                        composer.updateRememberedValue(clicks)
                    }
                    val onActionClick = clicks as Function0<Unit>
                    var clicks1 = composer.rememberedValue()
                    if (clicks1 == Composer.Companion.Empty) {
                        clicks1 = SwitchLambda(0)
                        composer.updateRememberedValue(clicks1)
                    }
                    // Passes -1000 where the previous branch passed 1000.
                    RewardDetailsScreen(
                        "title",
                        "message",
                        -1000,
                        null,
                        false,
                        false,
                        "Reward not applied?",
                        false,
                        onActionClick,
                        clicks1 as Function0<Unit>,
                        composer,
                        907767222,
                        128
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {

                val scope = arg1 as BoxScope
                val composer = arg2 as Composer
                val intValue = arg3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1962496524, intValue, -1, "com.fenbenix.chevron.feature.misc.webcontent.ComposableSingletons\$WebContentScreenKt.lambda\$-1962496524.<anonymous> (WebContentScreen.kt:131)")
                    }
                    // The page state is WebContentState.DEFAULT and the progress is 0.4. The
                    // scroll-to-top flow has no replay and receives no emissions here.
                    val webContentState = MutableStateFlow(WebContentState.DEFAULT)
                    val webContentProgressState = MutableStateFlow(WebContentProgressState(.4f))
                    val scrollToTopState = MutableSharedFlow<Unit>()
                    // New WebChromeClient and WebViewClient instances with default behaviour are
                    // created on every run of this branch and are not remembered.
                    val webChromeClient = WebChromeClient()
                    val webViewClient = WebViewClient()
                    // IndexLambda(14) is kept across recompositions and passed as the callback
                    // taking a nullable String.
                    var wrappingComposerLambda = composer.rememberedValue()
                    if (wrappingComposerLambda == Composer.Companion.Empty) {
                        wrappingComposerLambda = IndexLambda(14)
                        composer.updateRememberedValue(wrappingComposerLambda)
                    }
                    // 196608 is passed as the flags value, the same value the OfferDetailsScreen
                    // branches use.
                    WebContentScreen(
                        webContentState,
                        webContentProgressState,
                        scrollToTopState,
                        webChromeClient,
                        webViewClient,
                        wrappingComposerLambda as Function1<String?, Unit>,
                        composer,
                        196608
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {

                val scope = arg1 as ColumnScope
                val composer = arg2 as Composer
                val i = arg3 as Int
                if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2017513220, i, -1, "com.fenbenix.chevron.feature.offers.details.views.ComposableSingletons\$OfferDetailsClubsOfferAchievementProgressViewKt.lambda\$-2017513220.<anonymous> (OfferDetailsClubsOfferAchievementProgressView.kt:88)")
                    }
                    // The progress view gets a null modifier and OfferAchievementProgress.STUB. It
                    // passes 0b0 and 0b1 as its two flag values.
                    OfferDetailsClubsOfferAchievementProgressView(
                        null,
                        OfferAchievementProgress.STUB,
                        composer,
                        0b0,
                        0b1
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {

                val scope = arg1 as BoxScope
                val composer = arg2 as Composer
                val i = arg3 as Int
                if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1736809396, i, -1, "com.fenbenix.chevron.feature.offers.details.views.ComposableSingletons\$OfferDetailsProgressViewKt.lambda\$-1736809396.<anonymous> (OfferDetailsProgressView.kt:86)")
                    }
                    // Same progress stub as the previous branch, but this view takes a single
                    // flags value of 0.
                    OfferDetailsProgressView(
                        null,
                        OfferAchievementProgress.STUB,
                        composer,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {

                val scope = arg1 as BoxScope
                val composer = arg2 as Composer
                val intValue = arg3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-687253112, intValue, -1, "com.fenbenix.chevron.feature.offers.details.views.ComposableSingletons\$OfferDetailsRedeemBottomSheetViewKt.lambda\$-687253112.<anonymous> (OfferDetailsRedeemBottomSheetView.kt:214)")
                    }
                    val isLoading = MutableStateFlow(false)
                    val offerDetails = MutableStateFlow(OfferDetailsRedeemBottomSheetState.DEFAULT)
                    // rememberBooleanState(true) is read from the composer before the callback
                    // slot, so the sheet starts shown. That slot order must stay ahead of the
                    // IndexLambda(16) slot.
                    val showRedeemBottomSheet = composer.rememberBooleanState(true)
                    var clicks = composer.rememberedValue()
                    if (clicks == Composer.Companion.Empty) {
                        clicks = IndexLambda(16)
                        composer.updateRememberedValue(clicks)
                    }
                    // The loading flag is false and the sheet details are
                    // OfferDetailsRedeemBottomSheetState.DEFAULT. 3072 is passed as the flags
                    // value.
                    RedeemBottomSheet(isLoading, offerDetails, showRedeemBottomSheet, clicks as Function1<Int, Unit>, composer, 3072)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {

                val scope = arg1 as BoxScope
                val composer = arg2 as Composer
                val intValue = arg3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1358295538, intValue, -1, "com.fenbenix.chevron.feature.offers.details.views.ComposableSingletons\$OfferDetailsScreenKt.lambda\$-1358295538.<anonymous> (OfferDetailsScreen.kt:422)")
                    }
                    val isLoading = MutableStateFlow(false)
                    // The offer is Offer.STUB with only its category changed to
                    // GallonChallengeCampaign. Redeem data is null and both sheet states are
                    // DEFAULT.
                    val offerDetails = MutableStateFlow(
                        OfferDetailsState(
                            Offer.STUB.copy(
                                category = RewardOfferCategory.GallonChallengeCampaign
                            )
                        )
                    )
                    val redeemBottomSheetState = MutableStateFlow(OfferDetailsRedeemBottomSheetState.DEFAULT)
                    val redeemData = MutableStateFlow<OfferRedeemData?>(null)
                    val bybeOfferActivationState = MutableStateFlow(BybeOfferActivationBottomSheetState.DEFAULT)
                    var clicks = composer.rememberedValue()
                    if (clicks == Composer.Companion.Empty) {
                        clicks = IndexLambda(22)
                        composer.updateRememberedValue(clicks)
                    }
                    OfferDetailsScreen(
                        isLoading,
                        offerDetails,
                        redeemBottomSheetState,
                        redeemData,
                        bybeOfferActivationState,
                        clicks as Function1<OfferRedeemData, Unit>,
                        composer,
                        196608
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {

                val scope = arg1 as BoxScope
                val composer = arg2 as Composer
                val intValue = arg3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-720492422, intValue, -1, "com.fenbenix.chevron.feature.offers.details.views.ComposableSingletons\$OfferDetailsScreenKt.lambda\$-720492422.<anonymous> (OfferDetailsScreen.kt:438)")
                    }
                    val isLoading = MutableStateFlow(false)
                    // Identical to the previous branch apart from the PunchCampaign category and
                    // IndexLambda(19) as the redeem callback.
                    val offerDetails = MutableStateFlow(
                        OfferDetailsState(
                            Offer.STUB.copy(
                                category = RewardOfferCategory.PunchCampaign
                            )
                        )
                    )
                    val redeemBottomSheetState = MutableStateFlow(OfferDetailsRedeemBottomSheetState.DEFAULT)
                    val redeemData = MutableStateFlow<OfferRedeemData?>(null)
                    val bybeOfferActivationState = MutableStateFlow(BybeOfferActivationBottomSheetState.DEFAULT)
                    var wrappingComposerLambda = composer.rememberedValue()
                    if (wrappingComposerLambda == Composer.Companion.Empty) {
                        wrappingComposerLambda = IndexLambda(19)
                        composer.updateRememberedValue(wrappingComposerLambda)
                    }
                    OfferDetailsScreen(
                        isLoading,
                        offerDetails,
                        redeemBottomSheetState,
                        redeemData,
                        bybeOfferActivationState,
                        wrappingComposerLambda as Function1<OfferRedeemData, Unit>,
                        composer,
                        196608
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Each of these indices casts the three arguments and delegates to a helper that takes
            // BoxScope. A ColumnScope passed here throws ClassCastException.
            20 -> return punchCampaignPreview(arg1 as BoxScope, arg2 as Composer, arg3 as Int)
            21 -> return offerDetailsScreenPreview(arg1 as BoxScope, arg2 as Composer, arg3 as Int)
            22 -> return inStoreBurnWithNoStateOfferPreview(arg1 as BoxScope, arg2 as Composer, arg3 as Int)
            23 -> return inStoreBurnCampaignPreview(arg1 as BoxScope, arg2 as Composer, arg3 as Int)
            24 -> return offerDetailsScreenStatePreview(arg1 as BoxScope, arg2 as Composer, arg3 as Int)
            25 -> return pointsMultiplierCampaignPreview(arg1 as BoxScope, arg2 as Composer, arg3 as Int)
            26 -> {

                val scope = arg1 as BoxScope
                val composer = arg2 as Composer
                val intValue = arg3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1801901955, intValue, -1, "com.fenbenix.chevron.feature.offers.details.views.ComposableSingletons\$OfferDetailsSuccessfulRedeemBottomSheetViewKt.lambda\$1801901955.<anonymous> (OfferDetailsSuccessfulRedeemBottomSheetView.kt:93)")
                    }
                    // PurchaseOfferSuccess.STUB is wrapped in a flow. The remembered
                    // IndexLambda(25) becomes the view's Any? callback.
                    val purchaseOfferSuccess = MutableStateFlow(PurchaseOfferSuccess.STUB)
                    var wrappingComposerLambda = composer.rememberedValue()

                    if (wrappingComposerLambda == Composer.Companion.Empty) {
                        wrappingComposerLambda = IndexLambda(25)
                        composer.updateRememberedValue(wrappingComposerLambda)
                    }
                    // 48 is passed as the flags value.
                    OfferDetailsSuccessfulRedeemBottomSheetView(purchaseOfferSuccess, wrappingComposerLambda as Function1<Any?, Unit>, composer, 48)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // These two indices delegate to helpers that take ColumnScope, unlike indices 20 to
            // 25.
            27 -> return surgeonGeneralWarningOfferPreview(arg1 as ColumnScope, arg2 as Composer, arg3 as Int)
            28 -> return brandedRewardTermsOfferPreview(arg1 as ColumnScope, arg2 as Composer, arg3 as Int)
            else -> {

                // Reached for every lambdaIndex outside 0 to 28, so an unknown index still
                // composes this view rather than failing the when.
                val scope = arg1 as ColumnScope
                val composer = arg2 as Composer
                val intValue = arg3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1748132308, intValue, -1, "com.fenbenix.chevron.feature.offers.details.views.ComposableSingletons\$OfferDetailsUseOfferUsesViewKt.lambda\$1748132308.<anonymous> (OfferDetailsUseOfferUsesView.kt:49)")
                    }
                    // Passes 5 and a null modifier, with flag values 0b110000 and 0b1.
                    OfferDetailsUseOfferUsesView(5, null, composer, 0b110000, 0b1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }


    }

    /**
     * Shows the terms section of an offer using the terms field of Offer.Companion.STUB. Like the
     * other helpers, it runs the shouldExecute check itself, so invoke does no gating before
     * delegating.
     */
    private fun brandedRewardTermsOfferPreview(
        content: ColumnScope,
        composer: Composer,
        intValue: Int
    ) {
        // 0x10 equals 16, so this is the same test as in the invoke branches.
        if (composer.shouldExecute((intValue and 0x11) != 0x10, intValue and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1526498362,
                    intValue,
                    -0x1,

                    "com.fenbenix.chevron.feature.offers.details.views.ComposableSingletons\$OfferDetailsTermsAndConditionsViewKt.lambda\$-1526498362.<anonymous>" + " (OfferDetailsTermsAndConditionsView.kt:96)"
                )
            }
            // Named arguments make the two flag values explicit: changed is 0b0 and changed1 is
            // 0b1. These match the values used for the other single-stub views.
            OfferDetailsTermsAndConditionsView(
                    modifier = null,
                    termsAndConditions = Offer.Companion.STUB.terms,
                    composer = composer,
                    changed = 0b0,
                    changed1 = 0b1
                )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Shows the warning view only when Offer.Companion.STUB carries a surgeonGeneralWarning. With
     * no warning, it composes an empty group.
     */
    private fun surgeonGeneralWarningOfferPreview(
        content: ColumnScope,
        composer: Composer,
        intValue: Int
    ) {
        if (composer.shouldExecute((intValue and 0x11) != 0x10, intValue and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -773341640,
                    intValue,
                    -0x1,

                    "com.fenbenix.chevron.feature.offers.details.views.ComposableSingletons\$OfferDetailsSurgeonWarningViewKt.lambda\$-773341640.<anonymous>" + " (OfferDetailsSurgeonWarningView.kt:44)"
                )
            }
            // The value is read into a local so the smart cast after the null check lets it be
            // passed as a non-null warning.
            val surgeonGeneralWarning = Offer.Companion.STUB.surgeonGeneralWarning
            if (surgeonGeneralWarning != null) {
                // Each branch opens a replace group with a different key, -416174250 here and
                // -416174251 below. A change between having and not having a warning therefore
                // replaces the group instead of reusing its slots.
                composer.startReplaceGroup(-416174250)
                OfferDetailsSurgeonWarningView(

                    modifier = null,
                    warning = surgeonGeneralWarning,
                    composer = composer,
                    changed = 0b0,
                    changed1 = 0b1
                )
            } else {
                // The empty branch still opens a group, so the single endReplaceGroup below is
                // balanced on both paths.
                composer.startReplaceGroup(-416174251)
            }
            // Closes whichever replace group was opened. Moving it inside one branch would leave
            // the other branch unbalanced.
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Offer details for the TobaccoAndAlcoholCampaign category, with a warning string set on the
     * offer. This lets the screen receive an offer whose surgeonGeneralWarning is not null.
     */
    private fun offerDetailsScreenPreview(content: BoxScope, composer: Composer, intValue: Int) {
        if (composer.shouldExecute((intValue and 0x11) != 0x10, intValue and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    378305392,
                    intValue,
                    -0x1,

                    "com.fenbenix.chevron.feature.offers.details.views.ComposableSingletons\$OfferDetailsScreenKt.lambda\$378305392.<anonymous> (OfferDetailsScreen.kt:477)"
                )
            }
            val isOfferLoading = MutableStateFlow(false)
            // Only category and surgeonGeneralWarning are overridden; every other field comes from
            // Offer.STUB.
            val offerDetails = MutableStateFlow(
                OfferDetailsState(
                    Offer.STUB.copy(
                        category = RewardOfferCategory.TobaccoAndAlcoholCampaign,
                        surgeonGeneralWarning = "SURGEON GENERAL'S WARNING: Smoking Causes Lung Cancer, Heart Disease, Emphysema, and May Complicate Pregnancy."
                    )
                )
            )
            // As in the other offer detail previews, the redeem sheet and activation sheet states
            // are DEFAULT, and redeem data starts null.
            val redeemBottomSheetState =
                MutableStateFlow(OfferDetailsRedeemBottomSheetState.DEFAULT)
            val redeemData = MutableStateFlow<OfferRedeemData?>(null)
            val activationBottomSheetState =
                MutableStateFlow(BybeOfferActivationBottomSheetState.DEFAULT)
            // IndexLambda(17) is the redeem callback for this preview. Each offer details preview
            // uses a different index.
            var clicks = composer.rememberedValue()
            if (clicks == Composer.Companion.Empty) {
                clicks = IndexLambda(17)
                composer.updateRememberedValue(clicks)
            }
            OfferDetailsScreen(
                isOfferLoading,
                offerDetails,
                redeemBottomSheetState,
                redeemData,
                activationBottomSheetState,
                clicks as Function1<OfferRedeemData, Unit>,
                composer,
                196608
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Unlike the other offer previews, the details state here is
     * OfferDetailsState.Companion.DEFAULT, not a state built from an Offer copy.
     */
    private fun offerDetailsScreenStatePreview(
        content: BoxScope,
        composer: Composer,
        intValue: Int
    ) {

        if (composer.shouldExecute((intValue and 0x11) != 0x10, intValue and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    294726331,
                    intValue,
                    -0x1,

                    "com.fenbenix.chevron.feature.offers.details.views.ComposableSingletons\$OfferDetailsScreenKt.lambda\$294726331.<anonymous>" + " (OfferDetailsScreen.kt:541)"
                )
            }
            val isOfferLoading = MutableStateFlow(false)
            // The rest of the argument list matches the other offer previews, with IndexLambda(21)
            // as the callback.
            val offerDetails = MutableStateFlow(OfferDetailsState.Companion.DEFAULT)
            val redeemBottomSheetState =
                MutableStateFlow(OfferDetailsRedeemBottomSheetState.DEFAULT)
            val redeemData = MutableStateFlow<OfferRedeemData?>(null)
            val activationBottomSheetState =
                MutableStateFlow(BybeOfferActivationBottomSheetState.DEFAULT)
            var clicks = composer.rememberedValue()
            if (clicks == Composer.Companion.Empty) {
                clicks = IndexLambda(21)
                composer.updateRememberedValue(clicks)
            }
            OfferDetailsScreen(
                isOfferLoading,
                offerDetails,
                redeemBottomSheetState,
                redeemData,
                activationBottomSheetState,
                clicks as Function1<OfferRedeemData, Unit>,
                composer,
                196608
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * In-store burn offer whose own redeem data is a copy of OfferRedeemData.STUB with
     * isRedeemable false, and whose points cost is 0.
     */
    private fun inStoreBurnCampaignPreview(content: BoxScope, composer: Composer, intValue: Int) {
        if (composer.shouldExecute((intValue and 0x11) != 0x10, intValue and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -949452299,
                    intValue,
                    -0x1,

                    "com.fenbenix.chevron.feature.offers.details.views.ComposableSingletons\$OfferDetailsScreenKt.lambda\$-949452299.<anonymous>" + " (OfferDetailsScreen.kt:517)"
                )
            }
            val isLoading = MutableStateFlow(false)
            // The offer's redeemData field is separate from the null redeemData flow passed to the
            // screen below. Only the offer carries the non-redeemable copy.
            val offerDetails = MutableStateFlow(
                OfferDetailsState(
                    Offer.STUB.copy(
                        category = RewardOfferCategory.InStoreBurnCampaign,
                        redeemData = OfferRedeemData.STUB.copy(
                            isRedeemable = false,
                        ),
                        pointsCost = 0,
                    )
                )
            )
            val redeemBottomSheetState =
                MutableStateFlow(OfferDetailsRedeemBottomSheetState.DEFAULT)
            val redeemOfferData = MutableStateFlow<OfferRedeemData?>(null)
            val bybeOfferActivationBottomSheetState =
                MutableStateFlow(BybeOfferActivationBottomSheetState.DEFAULT)

            var clicks = composer.rememberedValue()
            if (clicks == Composer.Companion.Empty) {
                clicks = IndexLambda(18)
                composer.updateRememberedValue(clicks)
            }
            OfferDetailsScreen(
                isOfferLoading = isLoading,
                offerDetails = offerDetails,
                redeemBottomSheetState = redeemBottomSheetState,
                redeemData = redeemOfferData,
                bybeOfferActivationState = bybeOfferActivationBottomSheetState,
                onRedeemClick = clicks as Function1<OfferRedeemData, Unit>,
                composer = composer,
                changed = 196608
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Same category and zero points cost as the previous helper, but the offer keeps the redeem
     * data that Offer.STUB already has. The redeem data is the only difference between the two.
     */
    private fun inStoreBurnWithNoStateOfferPreview(
        content: BoxScope,
        composer: Composer,
        intValue: Int
    ) {


        if (composer.shouldExecute((intValue and 0x11) != 0x10, intValue and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1495733791,
                    intValue,
                    -0x1,

                    "com.fenbenix.chevron.feature.offers.details.views.ComposableSingletons\$OfferDetailsScreenKt.lambda\$1495733791.<anonymous>" + " (OfferDetailsScreen.kt:501)"
                )
            }
            val isLoading = MutableStateFlow(false)
            // Only category and pointsCost are overridden here. The flows and sheet states match
            // the other helpers, and the callback is IndexLambda(20).
            val offerDetails = MutableStateFlow(
                OfferDetailsState(
                    Offer.STUB.copy(
                        category = RewardOfferCategory.InStoreBurnCampaign,
                        pointsCost = 0
                    )
                )
            )
            val redeemBottomSheetState =
                MutableStateFlow(OfferDetailsRedeemBottomSheetState.DEFAULT)
            val redeemOfferData = MutableStateFlow<OfferRedeemData?>(null)
            val bybeOfferActivationBottomSheetState =
                MutableStateFlow(BybeOfferActivationBottomSheetState.DEFAULT)
            var clicks = composer.rememberedValue()
            if (clicks == Composer.Companion.Empty) {
                clicks = IndexLambda(20)
                composer.updateRememberedValue(clicks)
            }
            OfferDetailsScreen(
                isOfferLoading = isLoading,
                offerDetails = offerDetails,
                redeemBottomSheetState = redeemBottomSheetState,
                redeemData = redeemOfferData,
                bybeOfferActivationState = bybeOfferActivationBottomSheetState,
                onRedeemClick = clicks as Function1<OfferRedeemData, Unit>,
                composer = composer,
                changed = 196608
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Points multiplier offer built from OfferDetailsState.STUB, with the category set to
     * PointsMultiplierCampaign, pointsCost set to 100 and pointsMultiplier set to 3.
     */
    private fun pointsMultiplierCampaignPreview(
        content: BoxScope,
        composer: Composer,
        intValue: Int
    ) {
        if (composer.shouldExecute((intValue and 0x11) != 0x10, intValue and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -818792347,
                    intValue,
                    -0x1,

                    "com.fenbenix.chevron.feature.offers.details.views.ComposableSingletons\$OfferDetailsScreenKt.lambda\$-818792347.<anonymous>" + " (OfferDetailsScreen.kt:557)"
                )
            }

            val isLoading = MutableStateFlow(false)
            // The offer is copied through a safe call. If OfferDetailsState.STUB.offer is null,
            // the result is null, none of the three overrides apply, and the state keeps a null
            // offer.
            val offerDetails = MutableStateFlow(
                OfferDetailsState.STUB.copy(
                    offer = OfferDetailsState.STUB.offer?.copy(
                        category = RewardOfferCategory.PointsMultiplierCampaign,
                        pointsCost = 100,
                        pointsMultiplier = 3,
                    )
                )
            )
            val redeemBottomSheetState = MutableStateFlow(OfferDetailsRedeemBottomSheetState.DEFAULT)
            val redeemOfferData = MutableStateFlow<OfferRedeemData?>(null)
            val activationBottomSheetState = MutableStateFlow(BybeOfferActivationBottomSheetState.DEFAULT)
            var clicks = composer.rememberedValue()
            if (clicks == Composer.Companion.Empty) {
                clicks = IndexLambda(24)
                composer.updateRememberedValue(clicks)
            }
            OfferDetailsScreen(
                isOfferLoading = isLoading,
                offerDetails = offerDetails,
                redeemBottomSheetState = redeemBottomSheetState,
                redeemData = redeemOfferData,
                bybeOfferActivationState = activationBottomSheetState,
                onRedeemClick = clicks as Function1<OfferRedeemData, Unit>,
                composer = composer,
                changed = 196608
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Punch campaign offer with an explicit achievement progress, unlike index 19, which keeps the
     * progress from Offer.STUB.
     */
    private fun punchCampaignPreview(content: BoxScope, composer: Composer, intValue: Int) {
        if (composer.shouldExecute((intValue and 0x11) != 0x10, intValue and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1500072916,
                    intValue,
                    -0x1,
                    "com.fenbenix.chevron.feature.offers.details.views.ComposableSingletons\$OfferDetailsScreenKt.lambda\$-1500072916.<anonymous> (OfferDetailsScreen.kt:454)"
                )
            }
            val isLoading = MutableStateFlow(false)
            // currentProgress and totalProgress are both 20f, so the progress passed in has
            // reached its total. The description is the literal "Progress description".
            val offerDetails = MutableStateFlow(
                OfferDetailsState(
                    Offer.STUB.copy(
                        category = RewardOfferCategory.PunchCampaign,
                        achievementProgress = OfferAchievementProgress(
                            totalProgress = 20f,
                            currentProgress = 20f,
                            progressDescription = "Progress description",
                        )
                    )
                )
            )
            val redeemBottomSheetState = MutableStateFlow(OfferDetailsRedeemBottomSheetState.DEFAULT)
            val redeemOfferData = MutableStateFlow<OfferRedeemData?>(null)
            val activationBottomSheetState = MutableStateFlow(BybeOfferActivationBottomSheetState.DEFAULT)

            var clicks = composer.rememberedValue()
            if (clicks == Composer.Companion.Empty) {
                clicks = IndexLambda(23)
                composer.updateRememberedValue(clicks)
            }

            OfferDetailsScreen(
                isOfferLoading = isLoading,
                offerDetails = offerDetails,
                redeemBottomSheetState = redeemBottomSheetState,
                redeemData = redeemOfferData,
                bybeOfferActivationState = activationBottomSheetState,
                onRedeemClick = clicks as Function1<OfferRedeemData, Unit>,
                composer = composer,
                changed = 196608
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
