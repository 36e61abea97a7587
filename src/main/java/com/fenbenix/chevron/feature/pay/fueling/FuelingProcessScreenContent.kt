/*
 * Holds the page, stage-state and discount-action flows and the interaction callback, and passes
 * them unchanged to FuelingProcessScreen.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composable

import kotlinx.coroutines.flow.StateFlow

private class FuelingProcessScreenContent(
    private val pageFlow: StateFlow<FuelingPage>,
    private val stateFlow: StateFlow<ProcessStageStateChange?>,
    private val actionFlow: StateFlow<ChooseDiscountAction?>,
    private val onInteraction: (FuelingProcessInteraction) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // onInteraction is passed by position after named arguments, which compiles only while
        // each named argument stays at its declared position.
        FuelingProcessScreen(
            pageFlow = pageFlow,
            stateFlow = stateFlow,
            actionFlow = actionFlow,
            onInteraction
        )
    }
}
