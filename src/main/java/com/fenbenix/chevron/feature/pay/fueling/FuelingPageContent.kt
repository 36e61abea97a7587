/*
 * Picks the view to compose for the current FuelingPage subtype. It is shaped as content for an
 * animated container, but the AnimatedContentScope argument is never used. onInteraction goes only
 * to the authorizing, rewards and begin-fueling views. stateFlow goes only to the begin-fueling
 * view, which lets that view react to process-stage changes.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

import kotlinx.coroutines.flow.StateFlow

private class FuelingPageContent(val onInteraction: (FuelingProcessInteraction) -> Unit, val stateFlow: StateFlow<ProcessStageStateChange?>): @Composable (AnimatedContentScope, FuelingPage) -> Unit {
    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, page: FuelingPage) {
        // Any page without its own case falls into the empty else branch and composes nothing, so
        // a new page type needs a case here before it can appear.
        when (page) {
            is FuelingPage.Authorizing -> {
                authorizingView(
                    authorizing = page,
                    onInteraction = onInteraction
                )
            }
            is FuelingPage.RedeemingDiscount -> {
                redeemingDiscountView(
                    redeemingDiscount = page
                )
            }
            is FuelingPage.RedeemingRewards -> {
                redeemRewardsView(
                    redeeming = page,
                    onInteraction = onInteraction
                )
            }
            is FuelingPage.BeginFueling -> {
                beginFuelingView(
                    beginFueling = page,
                    stateFlow = stateFlow,
                    onInteraction = onInteraction
                )
            }
            is FuelingPage.Fueling -> {
                FuelingView(
                    fueling = page
                )
            }
            is FuelingPage.Done -> {
                DoneView(done = page)
            }
            else -> {}
        }
    }
}
