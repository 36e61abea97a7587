/*
 * Layout callback that requests focus on the CID field when the focus flow currently names CID.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.flow.StateFlow

internal class CidFocusRequestHandler(
    private val focusedField: StateFlow<AddCreditCardFieldEnum?>,
    private val cidFocusRequester: FocusRequester,
) : (LayoutCoordinates) -> Unit {
    /**
     * The layout coordinates are ignored; each call only checks the flow's current value.
     */
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        // Reading value instead of collecting means a change is acted on only at the next
        // callback.
        if (focusedField.value == AddCreditCardFieldEnum.CID) {
            cidFocusRequester.requestFocus()
        }
    }
}
