/*
 * Previews FuelingRedeemingRewards for pump 1 with a car wash inside BrandedPreviewsWeightedRow,
 * with redeemDiscount as an empty lambda, so the callback has no effect here.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ProcessPreviewRedeemingRewards() {
    BrandedPreviewsWeightedRow {
        FuelingRedeemingRewards(
            fuelingPage = FuelingPage.RedeemingRewards(
                pumpNumber = 1,
                hasCarWash = true,
            ),
            redeemDiscount = {},
        )
    }
}
