/*
 * Wraps AddCreditCardScreen in a composable lambda, so a caller can pass in the three flows and
 * the event callback now and render the screen later.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.StateFlow

internal fun addCreditCardScreenContent(
    stateFlow: StateFlow<AddCreditCardViewModel.AddCreditCardState>,
    errorFlow: StateFlow<AddCreditCardFieldEnum?>,
    enabledFlow: StateFlow<Boolean>,
    onEvent: (AddCreditCardInteractions) -> Unit
): @Composable () -> Unit = {
    AddCreditCardScreen(stateFlow, errorFlow, enabledFlow, onEvent)
}
