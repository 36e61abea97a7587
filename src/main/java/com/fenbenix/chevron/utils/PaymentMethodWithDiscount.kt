/*
 * Holds a payment method type together with its discount description text.
 */
package com.fenbenix.chevron.utils

import com.fenbenix.chevron.model.PayMethodType
import kotlinx.serialization.Serializable

/**
 * Generates a kotlinx serializer, so PayMethodType must be serializable too.
 */
@Serializable
data class PaymentMethodWithDiscount(
    val type: PayMethodType,
    val discountDescription: String,
    )
