/*
 * Dispatches home interactions for the promo-code-redeemed sheet. Every selector sends a close
 * that carries the redeem result, and the selector decides whether anything follows.
 */
package com.fenbenix.chevron.feature.home.main.content.promocode

import com.fenbenix.chevron.feature.home.main.HomeInteractions
import com.fenbenix.chevron.model.RedeemPromoCodeResult

class PromoCodeRedeemedHandler(
    private val action: (HomeInteractions) -> Unit,
    private val redeemResult: RedeemPromoCodeResult?,
    private val selector: Int,
) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        when (this.selector) {
            0, 1 -> action(HomeInteractions.ClosePromoCodeRedeemedBottomSheet(redeemResult))
            else -> {
                // Any selector other than 0 or 1 sends the close first, then OpenMyRewards with
                // the string argument.
                action(HomeInteractions.ClosePromoCodeRedeemedBottomSheet(redeemResult))
                action(
                    HomeInteractions.OpenMyRewards(p0, null)
                )
            }
        }
    }
}
