/*
 * Focus callback for the CID field that sends FocusChanged(CID) to the event sink.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import androidx.compose.ui.focus.FocusState

internal class CidFocusHandler(
    private val onEvent: (AddCreditCardInteractions) -> Unit,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Only gaining focus sends an event; losing focus sends nothing.
        if (focusState.isFocused) {
            onEvent(AddCreditCardInteractions.FocusChanged(AddCreditCardFieldEnum.CID))
        }
    }
}
