/*
 * Names each screen of the pay-at-pump flow by route string and pump number; Authorizing,
 * RedeemingRewards and BeginFueling also carry whether the transaction can still be cancelled.
 * @Immutable marks each one as stable for Compose.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Immutable

sealed class FuelingPage(val route: String) {
    @Immutable
    data class Authorizing(val pumpNumber: Int, val isCancellable: Boolean): FuelingPage("payAuthorizing")
    @Immutable
    data class Fueling(val pumpNumber: Int): FuelingPage("payNowFueling")
    @Immutable
    data class RedeemingDiscount(val pumpNumber: Int): FuelingPage("payRedeemingDiscount")
    @Immutable
    data class RedeemingRewards(val pumpNumber: Int, val isCancellable: Boolean): FuelingPage("gasRewardsFueling")
    @Immutable
    data class BeginFueling(val pumpNumber: Int, val isCancellable: Boolean): FuelingPage("payStartFueling")
    @Immutable
    data class Done(val pumpNumber: Int): FuelingPage("payPreparingReceipt")
}
