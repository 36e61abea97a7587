/*
 * Collects a stream of field values and moves focus to the matching text field through one of five
 * FocusRequesters. Each emission triggers at most one requestFocus call, and null or any unlisted
 * value does nothing.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class FieldFocusCollector(
    private val cardNumberFocusRequester: FocusRequester,
    private val expirationFocusRequester: FocusRequester,
    private val cidFocusRequester: FocusRequester,
    private val cvvFocusRequester: FocusRequester,
    private val zipFocusRequester: FocusRequester,
    private val scope: CoroutineScope,
) : FlowCollector<AddCreditCardFieldEnum?> {
    /**
     * Runs once per emitted value, in emission order.
     */
    override suspend fun emit(field: AddCreditCardFieldEnum?) {
        // requestFocus can throw IllegalStateException, for instance when its requester is not yet
        // attached to a field; catching it keeps later emissions working.
        try {
            // Example: an emission of CVV calls only cvvFocusRequester.requestFocus().
            when (field) {
                AddCreditCardFieldEnum.CARD_NUMBER -> cardNumberFocusRequester.requestFocus()
                AddCreditCardFieldEnum.EXPIRATION_DATE -> expirationFocusRequester.requestFocus()
                AddCreditCardFieldEnum.CID -> cidFocusRequester.requestFocus()
                AddCreditCardFieldEnum.CVV -> cvvFocusRequester.requestFocus()
                AddCreditCardFieldEnum.ZIP -> zipFocusRequester.requestFocus()
                else -> Unit
            }
        } catch (e: IllegalStateException) {
            // A failed focus request is ignored; only the field name is read.
            field?.name
        }
    }
}
