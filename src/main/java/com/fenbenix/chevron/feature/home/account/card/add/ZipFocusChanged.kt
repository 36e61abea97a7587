/*
 * Reports the ZIP field gaining focus as a FocusChanged action for ZIP. Focus loss and other focus
 * events are ignored.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import androidx.compose.ui.focus.FocusState

class ZipFocusChanged(
    private val onAction: (AddCreditCardInteractions) -> Unit
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            onAction(AddCreditCardInteractions.FocusChanged(AddCreditCardFieldEnum.ZIP))
        }
    }
}
