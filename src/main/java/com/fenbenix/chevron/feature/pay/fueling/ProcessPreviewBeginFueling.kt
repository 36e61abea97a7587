/*
 * Previews FuelingBeginFueling for pump 1 with a car wash inside BrandedPreviewsWeightedRow.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow

@Preview
@Composable
private fun ProcessPreviewBeginFueling() {
    BrandedPreviewsWeightedRow {
        // progress is a MutableStateFlow that stays at 0, since the no-op beginFueling never
        // updates it.
        FuelingBeginFueling(
            fuelingPage = FuelingPage.BeginFueling(
                pumpNumber = 1,
                hasCarWash = true,
            ),
            progress = MutableStateFlow(0),
            beginFueling = {},
        )
    }
}
