/*
 * Voucher amounts in cents and a point cost, with derived views of the discount state. It is
 * serialized to JSON for storage and parcelled for passing between Android components.
 */
package com.fenbenix.chevron.model

import android.os.Parcelable

import com.google.errorprone.annotations.Immutable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * purchaseNotification is marked Transient, so JSON leaves it out and decoding restores its null
 * default.
 */
@Immutable
@Serializable
@Parcelize
data class FuelRollbackVoucher(
    val activeDiscount: Int,
    val availableDiscount: Int,
    val pointCost: Int,
    @Transient
    val purchaseNotification: PurchaseNotification? = null,
) : Parcelable {

    /**
     * An active discount wins over the available one: active 5 and available 10 gives 5, while
     * active 0 and available 10 gives 10.
     */
    val centsDiscount: Int
        get() = if (activeDiscount > 0)
            activeDiscount
        else availableDiscount

    val isPurchaseAvailable: Boolean
        get() = availableDiscount > 0

    /**
     * Uses the same active > 0 test that centsDiscount uses to pick the active amount.
     */
    val isPurchased: Boolean
        get() = activeDiscount > 0

    @Parcelize
    data class PurchaseNotification(
        val title: String,
        val message: String
    ) : Parcelable
}
