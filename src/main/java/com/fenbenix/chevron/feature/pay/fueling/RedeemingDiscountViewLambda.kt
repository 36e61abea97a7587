/*
 * Bundles a redeemingDiscountView call with its modifier, discount and both change values, so a
 * Composer can run it later.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class RedeemingDiscountViewLambda(
    private val modifier: Modifier,
    private val discount: FuelingPage.RedeemingDiscount,
    private val `$changed`: Int,
    private val `$changed1`: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored; bit 0x1 is ORed into `$changed` before
        // updateChangedFlags.
        redeemingDiscountView(modifier, discount, composer, updateChangedFlags(`$changed` or 0x1), `$changed1`)
    }
}
