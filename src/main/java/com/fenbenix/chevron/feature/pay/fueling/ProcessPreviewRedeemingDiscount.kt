/*
 * Previews FuelingRedeemingDiscount inside BrandedPreviewsWeightedRow, with a page that sets only
 * pumpNumber 1, no hasCarWash, and no callbacks.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ProcessPreviewRedeemingDiscount() {
    BrandedPreviewsWeightedRow {
        FuelingRedeemingDiscount(
            fuelingPage = FuelingPage.RedeemingDiscount(
                pumpNumber = 1,
            ),
        )
    }
}
