package com.fenbenix.chevron.feature.pay.inside

/**
 * Events raised by the pay-inside screen and handled in PayInsideActivity; the cta is the tapped
 * label, for click tracking.
 */
sealed class PayInsideInteraction {
    data object CloseSelected : PayInsideInteraction()
    data class PayMethodSelected(val ctaText: String) : PayInsideInteraction()
    data class GroceryRewardsAccountSelected(val ctaText: String) : PayInsideInteraction()
    data class AuthorizePaymentSelected(val ctaText: String) : PayInsideInteraction()
    data class PurchaseVoucherChecked(val isChecked: Boolean) : PayInsideInteraction()
    data class AchPromptSelected(val ctaText: String) : PayInsideInteraction()
    data object AchPromptDismissed : PayInsideInteraction()
}
