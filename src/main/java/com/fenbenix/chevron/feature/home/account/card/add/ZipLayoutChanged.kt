/*
 * Runs on each layout of the ZIP field and requests focus through the FocusRequester whenever the
 * focused-field StateFlow holds ZIP. Any other value, or null, does nothing.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.flow.StateFlow

class ZipLayoutChanged(
    private val stateFlow: StateFlow<AddCreditCardFieldEnum?>,
    private val focusRequester: FocusRequester
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        if (stateFlow.value == AddCreditCardFieldEnum.ZIP) {
            focusRequester.requestFocus()
        }
    }
}
