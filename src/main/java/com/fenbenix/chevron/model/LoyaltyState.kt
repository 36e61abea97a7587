/*
 * Immutable loyalty snapshot that can be serialized or parceled, with computed flags for
 * multiplier and OC voucher state.
 */
package com.fenbenix.chevron.model

import android.os.Parcelable
import com.google.errorprone.annotations.Immutable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Immutable
@Serializable
@Parcelize
data class LoyaltyState(
    val centsDiscount: Int,
    val pointsBurn: Int,
    val pointsEarn: Int,
    val pointsEarnMultiplier: Int,
    val provider: LoyaltyProvider,
) : Parcelable {
    val hasMultiplier: Boolean get() = pointsEarnMultiplier > 1
    val pointsEarnWithMultiplier get() = pointsEarn * pointsEarnMultiplier
    /**
     * Differs from isVoucherPurchased only in pointsBurn: 500 cents with 200 points is available,
     * with 0 points purchased.
     */
    val isVoucherAvailable: Boolean
        get() = provider == LoyaltyProvider.OC && centsDiscount > 0 && pointsBurn > 0
    val isVoucherPurchased: Boolean
        get() = provider == LoyaltyProvider.OC && centsDiscount > 0 && pointsBurn == 0
}
