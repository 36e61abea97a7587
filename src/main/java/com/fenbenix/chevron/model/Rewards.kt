/*
 * Holds one loyalty snapshot: provider, points, steps, member state, an optional voucher and an
 * optional error. Compose treats it as immutable. The raw voucher stays private and is read only
 * through the filtered getter.
 */
package com.fenbenix.chevron.model

import androidx.compose.runtime.Immutable
import com.fenbenix.chevron.data.api.FenbenixError

@Immutable
data class Rewards(
    val loyaltyProvider: LoyaltyProvider,
    val pts: Int,
    val steps: List<RewardsStep>,
    val memberState: LoyaltyMemberState,
    private val rawFuelRollbackVoucher: FuelRollbackVoucher?,
    val error: FenbenixError? = null,
) {
    // Only exposed when the voucher was purchased or can still be purchased
    val fuelRollbackVoucher: FuelRollbackVoucher?
        get() = rawFuelRollbackVoucher?.let {
            // A voucher that is neither purchased nor purchasable reads as null, the same as
            // having no voucher.
            if (it.isPurchased || it.isPurchaseAvailable) it else null
        }

    companion object {
        /**
         * Provider NONE, zero points, no steps, UNKNOWN state, and no voucher or error.
         */
        val EMPTY =
            Rewards(LoyaltyProvider.NONE, 0, listOf(), LoyaltyMemberState.UNKNOWN, null)
    }
}
