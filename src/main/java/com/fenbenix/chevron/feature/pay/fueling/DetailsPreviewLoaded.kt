/*
 * Previews FuelingDetailsScreen inside BrandedPreviewsColumn with savePaymentCard held at true, no
 * loyalty state and a no-op loadDetails; only that true value differs from DetailsPreviewLoading.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow

@Preview
@Composable
private fun DetailsPreviewLoaded() {
    BrandedPreviewsColumn {
        FuelingDetailsScreen(
            savePaymentCard = MutableStateFlow(true),
            availableLoyaltyState = null,
            loadDetails = {},
        )
    }
}
