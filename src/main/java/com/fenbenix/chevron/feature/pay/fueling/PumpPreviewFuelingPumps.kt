/*
 * Previews FuelingPumps with pumps 1, 2 and 3, a pumpState fixed at 1 because the no-op selectPump
 * never changes it, and scanPump held at false.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow

@Preview
@Composable
private fun PumpPreviewFuelingPumps() {
    BrandedPreviewsWeightedRow {
        FuelingPumps(
            pumps = intArrayOf(1, 2, 3),
            pumpState = MutableStateFlow(value = 1),
            scanPump = MutableStateFlow(false),
            selectPump = {},
        )
    }
}
