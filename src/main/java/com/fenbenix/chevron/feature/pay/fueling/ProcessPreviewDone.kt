/*
 * Previews FuelingDone for pump 1 inside BrandedPreviewsWeightedRow, where the page is the only
 * argument and no callbacks are passed.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ProcessPreviewDone() {
    BrandedPreviewsWeightedRow {
        FuelingDone(
            fuelingPage = FuelingPage.Done(pumpNumber = 1),
        )
    }
}
