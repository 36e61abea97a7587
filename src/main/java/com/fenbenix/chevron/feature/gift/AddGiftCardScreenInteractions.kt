/*
 * Models the add-gift-card screen's user actions as a sealed set, so a when expression over them
 * must cover every case.
 */
package com.fenbenix.chevron.feature.gift

sealed class AddGiftCardScreenInteractions {

    data object Back : AddGiftCardScreenInteractions()

    data class Proceed(
        val cta: String
    ) : AddGiftCardScreenInteractions()

    data class ContactCustomerService(
        val cta: String
    ) : AddGiftCardScreenInteractions()

    /**
     * moveFocus is true unless the sender passes false explicitly.
     */
    data class ValueChanged(
        val field: AddGiftCardViewModel.AddGiftCardFieldEnum,
        val value: String,
        val moveFocus: Boolean = true
    ) : AddGiftCardScreenInteractions()

    data class FocusChanged(
        val field: AddGiftCardViewModel.AddGiftCardFieldEnum
    ) : AddGiftCardScreenInteractions()
}
