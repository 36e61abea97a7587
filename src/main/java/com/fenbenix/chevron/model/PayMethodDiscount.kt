package com.fenbenix.chevron.model

/**
 * A discount the backend grants for paying with one kind of payment method.
 */
data class PayMethodDiscount(
    val enabled: Boolean,
    val type: PayMethodType,
    val description: String,
)
