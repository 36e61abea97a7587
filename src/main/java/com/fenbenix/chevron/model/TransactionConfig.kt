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
    val isPayInsideAllowed: Boolean = false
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
