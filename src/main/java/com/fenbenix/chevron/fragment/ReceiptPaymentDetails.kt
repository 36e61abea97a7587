/*
 * Payment method name, detail text and method type for a receipt, all three non-null.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment
import com.fenbenix.chevron.type.PaymentMethodType

data class ReceiptPaymentDetails(
    val paymentMethod: String,
    val paymentMethodDetails: String,
    val type: PaymentMethodType
) : Fragment.Data
