/*
 * Focus callback for the CVV field that sends FocusChanged(CVV) to the event sink.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import androidx.compose.ui.focus.FocusState

internal class CvvFocusHandler(
    private val onEvent: (AddCreditCardInteractions) -> Unit,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Only gaining focus sends an event; losing focus sends nothing.
        if (focusState.isFocused) {
            onEvent(AddCreditCardInteractions.FocusChanged(AddCreditCardFieldEnum.CVV))
        }
    }
}
