/*
 * Renders FuelingCarWashCard in a Compose preview inside BrandedPreviewsColumn, with an
 * argument-less CarWash and a no-op loadDetails.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenbenix.chevron.model.CarWash

@Preview
@Composable
private fun DetailsPreviewCarWash() {
    BrandedPreviewsColumn {
        FuelingCarWashCard(
            carWash = CarWash(),
            loadDetails = {},
        )
    }
}
