/*
 * Dispatches on a fixed index to one of three composable bodies. Each body takes the Composer as
 * its second argument and the change flags as its third, and ignores the first. Index 0 inflates
 * the wallet container layout through view binding and fills the available space. Index 1 and
 * every other index build HomeScreen from freshly created flows seeded with stub states; they
 * differ only in the offline flag and in which IndexedActionLambda indices back the four
 * callbacks. Each branch reads and writes remembered values through the Composer in a fixed
 * sequence, and wraps its work in paired trace start and end calls.
 */
package com.fenbenix.chevron.feature.home.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.fenbenix.chevron.databinding.HomeWalletContainerBinding
import com.fenbenix.chevron.feature.home.main.content.HomeManualRefreshState
import com.fenbenix.chevron.feature.home.main.content.carousel.HomeCarouselState
import com.fenbenix.chevron.feature.home.main.content.offers.HomeOffersState
import com.fenbenix.chevron.feature.home.main.content.rewards.HomeRewardsHeaderState
import com.fenbenix.chevron.feature.home.main.content.surveys.HomeSurveysState
import com.fenbenix.chevron.feature.home.main.header.HomeHeaderState
import com.fenbenix.chevron.feature.home.main.navigation.HomeNavigationState
import com.fenbenix.chevron.feature.offers.BybeOfferActivationBottomSheetState
import com.fenbenix.chevron.feature.rewards.common.RewardsState
import com.fenbenix.chevron.model.RedeemPromoCodeResult
import kotlinx.coroutines.flow.MutableStateFlow

// Composable bodies: 0 is the wallet container, 1 and 2 are the home screen previews.
@Suppress("UNCHECKED_CAST")
class HomeComposableLambda(
    @JvmField val index: Int,
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * The result is always Unit. The casts of p2 and p3 throw ClassCastException if a caller
     * passes anything other than a Composer and an Int.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (index) {
    0 -> {
    val composer = p2 as Composer
    val changed = p3 as Int

    // Start and end are each guarded by isTraceInProgress, so nothing is recorded when no trace is
    // running.
    if (isTraceInProgress()) {
        traceEventStart(-1068797287, changed, -1, "com.fenbenix.chevron.feature.home.main.ComposableSingletons\$HomeWalletContainerViewKt.lambda\$-1068797287.<anonymous> (HomeWalletContainerView.kt:29)")
    }
    val modifier = Modifier.fillMaxSize()
    // On first composition rememberedValue returns Composer.Empty, so the inflate reference is
    // stored once. Later recompositions read the same instance back, which gives
    // AndroidViewBinding an unchanged factory each time.
    var bindingFactory = composer.rememberedValue()
    if (bindingFactory === Composer.Empty) {
        val inflate: (LayoutInflater, ViewGroup, Boolean) -> HomeWalletContainerBinding =
            HomeWalletContainerBinding::inflate
        bindingFactory = inflate
        composer.updateRememberedValue(bindingFactory)
    }
    AndroidViewBinding(
        bindingFactory as (LayoutInflater, ViewGroup, Boolean) -> HomeWalletContainerBinding,
        modifier,
        null,
        composer,
        54,
        4,
    )
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    Unit
}
1 -> {
    val composer = p2 as Composer
    val changed = p3 as Int

    // The body runs only when shouldExecute returns true; otherwise skipToGroupEnd keeps the
    // earlier output. Its first argument is false only when changed masked with 0x11 equals
    // exactly 16. For example, changed 16 gives false, while 17 or 0 gives true.
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(1008648452, changed, -1, "com.fenbenix.chevron.feature.home.main.ComposableSingletons\$HomeScreenKt.lambda\$1008648452.<anonymous> (HomeScreen.kt:111)")
        }
        // None of these flows is remembered, so every execution of this body hands HomeScreen new
        // flow instances holding the same stub values. Here isHomeOffline starts true, which is
        // what separates this preview from the one for other indices.
        val viewThemeEnabledState = MutableStateFlow(false)
        val isHomeOfflineState = MutableStateFlow(true)
        val headerState = MutableStateFlow(
            HomeHeaderState.stub
        )
        val rewardsHeaderState = MutableStateFlow(
            HomeRewardsHeaderState.stub
        )
        val rewardsState = MutableStateFlow(
            RewardsState.stub
        )
        val carouselState = MutableStateFlow(
            HomeCarouselState.stub
        )
        val surveysState = MutableStateFlow(
            HomeSurveysState.stub
        )
        val offersState = MutableStateFlow(
            HomeOffersState.stub
        )
        val offerActivationState = MutableStateFlow(
            BybeOfferActivationBottomSheetState.stub
        )
        val manualRefreshState = MutableStateFlow(
            HomeManualRefreshState.stub
        )
        val promoCodeResult = MutableStateFlow(
            RedeemPromoCodeResult.STUB_POINTS
        )
        val navigationState = MutableStateFlow(
            HomeNavigationState.stub
        )
        // The four remembered slots are read one after another, and the Composer returns stored
        // values in the order they were written. Inserting, removing or reordering a remember call
        // here would pair a callback with the wrong stored lambda. This branch uses indices 0 to
        // 3.
        var action0 = composer.rememberedValue()
        if (action0 === Composer.Empty) {
            action0 = IndexedActionLambda(0)
            composer.updateRememberedValue(action0)
        }
        // The cast checks only against Function1 itself. The parameter and result types go
        // unchecked under the class-level suppression, so a mismatch would surface only when the
        // callback is invoked.
        val function0 = action0 as Function1<Any?, Unit>
        var action1 = composer.rememberedValue()
        if (action1 === Composer.Empty) {
            action1 = IndexedActionLambda(1)
            composer.updateRememberedValue(action1)
        }
        val function1 = action1 as Function1<Any?, Unit>
        var action2 = composer.rememberedValue()
        if (action2 === Composer.Empty) {
            action2 = IndexedActionLambda(2)
            composer.updateRememberedValue(action2)
        }
        val function2 = action2 as Function1<Any?, Unit>
        var action3 = composer.rememberedValue()
        if (action3 === Composer.Empty) {
            action3 = IndexedActionLambda(3)
            composer.updateRememberedValue(action3)
        }
        // Arguments are positional: twelve flows, then the four callbacks in slot order, then the
        // composer and two integer flags. Their order must match HomeScreen's parameter list.
        HomeScreen(
            viewThemeEnabledState,
            isHomeOfflineState,
            headerState,
            rewardsHeaderState,
            rewardsState,
            carouselState,
            surveysState,
            offersState,
            offerActivationState,
            manualRefreshState,
            promoCodeResult,
            navigationState,
            function0,
            function1,
            function2,
            action3 as Function1<Any?, Unit>,
            composer,
            0,
            224640,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        // Skipping leaves the previously remembered action lambdas in their slots, so the next run
        // that does execute reads them back rather than creating new ones.
        composer.skipToGroupEnd()
    }
    // Unit is returned whether the body ran or was skipped.
    Unit
}
else -> {
    val composer = p2 as Composer
    val changed = p3 as Int

    // Same skip rule as the index 1 branch: the body runs unless the masked change flags equal 16.
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(2138111087, changed, -1, "com.fenbenix.chevron.feature.home.main.ComposableSingletons\$HomeScreenKt.lambda\$2138111087.<anonymous> (HomeScreen.kt:137)")
        }
        // Built the same way as the index 1 branch, except isHomeOffline starts false, so this
        // preview renders the online home screen.
        val viewThemeEnabledState = MutableStateFlow(false)
        val isHomeOfflineState = MutableStateFlow(false)
        val headerState = MutableStateFlow(
            HomeHeaderState.stub
        )
        val rewardsHeaderState = MutableStateFlow(
            HomeRewardsHeaderState.stub
        )
        val rewardsState = MutableStateFlow(
            RewardsState.stub
        )
        val carouselState = MutableStateFlow(
            HomeCarouselState.stub
        )
        val surveysState = MutableStateFlow(
            HomeSurveysState.stub
        )
        val offersState = MutableStateFlow(
            HomeOffersState.stub
        )
        val offerActivationState = MutableStateFlow(
            BybeOfferActivationBottomSheetState.stub
        )
        val manualRefreshState = MutableStateFlow(
            HomeManualRefreshState.stub
        )
        val promoCodeResult = MutableStateFlow(
            RedeemPromoCodeResult.STUB_POINTS
        )
        val navigationState = MutableStateFlow(
            HomeNavigationState.stub
        )
        // Indices 4 to 7 are used here, so this preview's callbacks are distinct
        // IndexedActionLambda instances from those of index 1. Each is still created only when its
        // slot is empty.
        var action0 = composer.rememberedValue()
        if (action0 === Composer.Empty) {
            action0 = IndexedActionLambda(4)
            composer.updateRememberedValue(action0)
        }
        val function0 = action0 as Function1<Any?, Unit>
        var action1 = composer.rememberedValue()
        if (action1 === Composer.Empty) {
            action1 = IndexedActionLambda(5)
            composer.updateRememberedValue(action1)
        }
        val function1 = action1 as Function1<Any?, Unit>
        var action2 = composer.rememberedValue()
        if (action2 === Composer.Empty) {
            action2 = IndexedActionLambda(6)
            composer.updateRememberedValue(action2)
        }
        val function2 = action2 as Function1<Any?, Unit>
        var action3 = composer.rememberedValue()
        if (action3 === Composer.Empty) {
            action3 = IndexedActionLambda(7)
            composer.updateRememberedValue(action3)
        }
        // Receives the same argument layout and integer flags as the index 1 call. Only the flow
        // values and callback instances differ.
        HomeScreen(
            viewThemeEnabledState,
            isHomeOfflineState,
            headerState,
            rewardsHeaderState,
            rewardsState,
            carouselState,
            surveysState,
            offersState,
            offerActivationState,
            manualRefreshState,
            promoCodeResult,
            navigationState,
            function0,
            function1,
            function2,
            action3 as Function1<Any?, Unit>,
            composer,
            0,
            224640,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
    // Any index other than 0 or 1 ends here with Unit, so an unexpected index silently renders
    // this online preview.
    Unit
}
}
}
