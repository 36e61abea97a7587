/*
 * Holds a list of payment discounts, each with an enabled flag, a PaymentMethodType and a
 * description.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment
import com.fenbenix.chevron.type.PaymentMethodType

data class DiscountSettings(
    val paymentDiscounts: List<PaymentDiscount>
) : Fragment.Data {
    data class PaymentDiscount(
        val enabled: Boolean,
        val paymentMethodType: PaymentMethodType,
        val description: String
    )
}
