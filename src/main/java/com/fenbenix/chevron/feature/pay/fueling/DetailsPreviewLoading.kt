/*
 * Previews FuelingDetailsScreen inside BrandedPreviewsColumn with savePaymentCard held at false
 * and availableLoyaltyState null, so no loyalty data is supplied, while loadDetails does nothing.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow

@Preview
@Composable
private fun DetailsPreviewLoading() {
    BrandedPreviewsColumn {
        FuelingDetailsScreen(
            savePaymentCard = MutableStateFlow(false),
            availableLoyaltyState = null,
            loadDetails = {},
        )
    }
}
