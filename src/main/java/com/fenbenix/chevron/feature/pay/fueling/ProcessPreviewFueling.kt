/*
 * Previews FuelingFueling for pump 1 inside BrandedPreviewsWeightedRow, passing only the page and
 * no callbacks.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ProcessPreviewFueling() {
    BrandedPreviewsWeightedRow {
        FuelingFueling(
            fuelingPage = FuelingPage.Fueling(pumpNumber = 1),
        )
    }
}
