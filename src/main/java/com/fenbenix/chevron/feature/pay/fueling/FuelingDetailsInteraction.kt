/*
 * Defines the closed set of fueling-details interactions, so an exhaustive when must handle each;
 * four carry a cta string, one carries a checked flag, and three carry nothing.
 */
package com.fenbenix.chevron.feature.pay.fueling

sealed class FuelingDetailsInteraction {
    data class PayMethodSelected(val cta: String) : FuelingDetailsInteraction()
    data class GroceryRewardsAccountSelected(val cta: String) : FuelingDetailsInteraction()
    data class CarWashSelected(val cta: String) : FuelingDetailsInteraction()
    /**
     * As a data object this is a single instance with no payload.
     */
    data object AuthorizePaymentSelected : FuelingDetailsInteraction()
    data class PurchaseVoucherChecked(val checked: Boolean) : FuelingDetailsInteraction()
    data object CloseSelected : FuelingDetailsInteraction()
    data class AchPromptSelected(val cta: String) : FuelingDetailsInteraction()
    data object AchPromptDismissed : FuelingDetailsInteraction()
}
