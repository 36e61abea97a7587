package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenbenix.chevron.model.LoyaltyState
import kotlinx.coroutines.flow.StateFlow

/**
 * Child of 'com.fenbenix.chevron.feature.pay.fueling.FooterView'.
 */
internal class FooterViewUpdate(
    private val modifier: Modifier,
    private val stateFlow: StateFlow<FuelingDetailsViewState>,
    private val loyaltyState: LoyaltyState,
    private val onInteraction: (FuelingDetailsInteraction) -> Unit
) {
    /**
     * @see com.fenbenix.chevron.feature.pay.fueling.FooterView
     */
    @Composable
    operator fun invoke(): Unit = FooterView(modifier, stateFlow, loyaltyState, onInteraction)
}
