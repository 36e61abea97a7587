/*
 * Turns focus events on the card number field into a FocusChanged action for CARD_NUMBER. Losing
 * focus sends nothing.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import androidx.compose.ui.focus.FocusState

class CardNumberFocusChanged(
    private val onAction: (AddCreditCardInteractions) -> Unit
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            onAction(AddCreditCardInteractions.FocusChanged(AddCreditCardFieldEnum.CARD_NUMBER))
        }
    }
}
