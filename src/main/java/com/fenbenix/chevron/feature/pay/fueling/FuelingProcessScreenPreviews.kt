/*
 * Builds fixed BoxScope composable lambdas, one for each FuelingPage step from authorizing to
 * done, each giving its matching view a page built with the same first value 1.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow

val processPreviewAuthorizing: @Composable BoxScope. () -> Unit
    @Composable get() = {
        authorizingView(page = FuelingPage.Authorizing(1, true)) {}
    }

val processPreviewRedeemingDiscount: @Composable BoxScope. () -> Unit
    /**
     * Unlike the authorizing, rewards and begin-fueling views, this view takes no trailing
     * callback.
     */
    @Composable get() = {
        redeemingDiscountView(page = FuelingPage.RedeemingDiscount(1))
    }

val processPreviewRedeemingRewards: @Composable BoxScope. () -> Unit
    @Composable get() = {
        redeemRewardsView(page = FuelingPage.RedeemingRewards(1, true)) {}
    }

val processPreviewBeginFueling: @Composable BoxScope. () -> Unit
    /**
     * This is the only view here that also takes a progress flow; it stays at 0 because no other
     * code can emit to it.
     */
    @Composable get() = {
        beginFuelingView(
            page = FuelingPage.BeginFueling(1, true),
            progress = MutableStateFlow(0)
        ) {}
    }

val processPreviewFueling: @Composable BoxScope. () -> Unit
    @Composable get() = {
        fuelingView(page = FuelingPage.Fueling(1))
    }

val processPreviewDone: @Composable BoxScope. () -> Unit
    @Composable get() = {
        doneView(page = FuelingPage.Done(1))
    }
