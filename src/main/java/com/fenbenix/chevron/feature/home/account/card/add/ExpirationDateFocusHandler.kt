/*
 * Focus callback for the expiration date field that sends FocusChanged(EXPIRATION_DATE) to the
 * event sink.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import androidx.compose.ui.focus.FocusState

internal class ExpirationDateFocusHandler(
    private val onEvent: (AddCreditCardInteractions) -> Unit,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Only gaining focus sends an event; losing focus sends nothing.
        if (focusState.isFocused) {
            onEvent(AddCreditCardInteractions.FocusChanged(AddCreditCardFieldEnum.EXPIRATION_DATE))
        }
    }
}
