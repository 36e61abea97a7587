/*
 * Input object carrying one required, non-null code string.
 */
package com.fenbenix.chevron.type

data class RedeemPromoCodeInput(
    val code: String,
)
