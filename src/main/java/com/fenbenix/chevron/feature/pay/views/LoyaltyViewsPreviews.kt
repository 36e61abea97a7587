/*
 * Builds fixed sample loyalty states and hands each one to a loyalty composable, so that the
 * pay-at-pump, pay-inside, credit toggle, empty and zero-rewards layouts can each be rendered in a
 * preview column. Every function is a ColumnScope extension, so it can only be called from inside
 * a Column's content lambda. None of them keeps state or takes input.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.LoyaltyState
import com.fenbenix.chevron.model.PayOrigin

// Content rendered inside a branded previews column; the modifier is left at its default.
@Composable
internal fun ColumnScope.payAtPumpPreview() {
    // The state here matches the pay-inside preview field for field, and only payOrigin differs,
    // so the pair shows how the origin alone changes the view.
    LoyaltyView(
        state = LoyaltyState(
            savings = 100,
            pendingRewardBalance = 150,
            pendingPointBalance = 3,
            activeSiteCount = 1,
            provider = LoyaltyProvider.DT
        ),
        payOrigin = PayOrigin.PAY_AT_PUMP
    )
}

@Composable
internal fun ColumnScope.payInsidePreview() {
    LoyaltyView(
        state = LoyaltyState(
            savings = 100,
            pendingRewardBalance = 150,
            pendingPointBalance = 3,
            activeSiteCount = 1,
            provider = LoyaltyProvider.DT
        ),
        payOrigin = PayOrigin.PAY_INSIDE
    )
}

@Composable
internal fun ColumnScope.toggleOffPreview() {
    // Both toggle previews pass a no-op callback, so a tap never changes shouldUseCredits from its
    // fixed value. In the off preview the reward balance is 0 and the point balance is 100, and
    // the on preview swaps those two numbers.
    LoyaltyToggleView(
        state = LoyaltyState(
            savings = 100,
            pendingRewardBalance = 0,
            pendingPointBalance = 100,
            activeSiteCount = 1,
            provider = LoyaltyProvider.OC
        ),
        shouldUseCredits = false,
        updateUseCredits = {}
    )
}

@Composable
internal fun ColumnScope.toggleOnPreview() {
    LoyaltyToggleView(
        state = LoyaltyState(
            savings = 100,
            pendingRewardBalance = 100,
            pendingPointBalance = 0,
            activeSiteCount = 1,
            provider = LoyaltyProvider.OC
        ),
        shouldUseCredits = true,
        updateUseCredits = {}
    )
}

@Composable
internal fun ColumnScope.emptyStatePreview() {
    // Both this preview and the zero-rewards one use zero savings and a zero reward balance.
    LoyaltyEmptyView(
        state = LoyaltyState(
            savings = 0,
            pendingRewardBalance = 0,
            pendingPointBalance = 3,
            activeSiteCount = 1,
            provider = LoyaltyProvider.OC
        )
    )
}

@Composable
internal fun ColumnScope.zeroRewardsPreview() {
    // Unlike the empty-state preview, this one sets activeSiteCount to 2 and passes the state
    // positionally.
    LoyaltyZeroView(
        LoyaltyState(
            savings = 0,
            pendingRewardBalance = 0,
            pendingPointBalance = 3,
            activeSiteCount = 2,
            provider = LoyaltyProvider.OC
        )
    )
}
