/*
 * Models add-card interactions as a sealed hierarchy, so any exhaustive when over it must handle
 * every subtype below.
 */
package com.fenbenix.chevron.feature.home.account.card.add

sealed class AddCreditCardInteractions {
    data class FocusChanged(val field: AddCreditCardFieldEnum) : AddCreditCardInteractions()

    data class ValueChanged(
        val field: AddCreditCardFieldEnum,
        val value: String,
        val moveFocus: Boolean,
    ) : AddCreditCardInteractions()

    data object Back : AddCreditCardInteractions()

    data object StartCardRecognition: AddCreditCardInteractions()

    data class ContactCustomerService(val cta: String) : AddCreditCardInteractions()

    /**
     * Proceed and ContactCustomerService carry the same cta shape but remain distinct types.
     */
    data class Proceed(val cta: String) : AddCreditCardInteractions()
}
