package com.fenbenix.chevron.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Absent fields decode as false.
 */
@Serializable
@Parcelize
data class TransactionConfig(
    val isAboveSiteLoyalty: Boolean = false,
    val isPayInsideAllowed: Boolean = false,
    /** The discounts the station grants by payment method (its check-in discount settings). */
    val payMethodDiscounts: List<PayMethodDiscount> = emptyList(),
) : Parcelable {
    companion object {
        /**
         * Enables both flags, unlike the all-false defaults.
         */
        val STUB = TransactionConfig(
            isAboveSiteLoyalty = true,
            isPayInsideAllowed = true
        )
    }
}
