/*
 * Previews the FuelingAuthorizing step for pump 1 with a car wash inside
 * BrandedPreviewsWeightedRow, where continueFueling is a no-op.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ProcessPreviewAuthorizing() {
    BrandedPreviewsWeightedRow {
        FuelingAuthorizing(
            fuelingPage = FuelingPage.Authorizing(
                pumpNumber = 1,
                hasCarWash = true,
            ),
            continueFueling = {},
        )
    }
}
