/*
 * Forwards every parameter unchanged and in the same order to FooterView. Its signature must
 * therefore track FooterView's, and it adds no state or logic of its own.
 */
package com.fenbenix.chevron.feature.pay.inside

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenbenix.chevron.model.LoyaltyState

import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun FooterViewRestart(
    modifier: Modifier,
    discountRemainingMillis: StateFlow<Long>,
    loyaltyState: LoyaltyState,
    loading: StateFlow<Boolean>,
    onAction: (PayInsideUiAction.OnFooterViewAction) -> Unit,
) = FooterView(
    modifier,
    discountRemainingMillis,
    loyaltyState,
    loading,
    onAction,
)
