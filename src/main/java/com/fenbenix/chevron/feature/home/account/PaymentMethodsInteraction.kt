/*
 * Closed set of user actions on the payment methods screen: choosing an item, adding a method with
 * a call-to-action label, or closing.
 */
package com.fenbenix.chevron.feature.home.account

sealed class PaymentMethodsInteraction {

    data class PaymentMethodSelected(
        val item: PaymentMethodItem
    ) : PaymentMethodsInteraction()

    data class AddPaymentMethodSelected(
        val cta: String
    ) : PaymentMethodsInteraction()

    data object CloseSelected : PaymentMethodsInteraction()

}
