/*
 * Previews FuelingDetailsScreen with a sample LoyaltyState instead of null, alongside a false
 * savePaymentCard and a no-op loadDetails.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.LoyaltyState
import kotlinx.coroutines.flow.MutableStateFlow

@Preview
@Composable
private fun DetailsPreviewWithLoyalty() {
    BrandedPreviewsColumn {
        // The bare 0 fills LoyaltyState's second parameter by position, which Kotlin permits
        // because the named argument before it sits in its own position.
        FuelingDetailsScreen(
            savePaymentCard = MutableStateFlow(false),
            availableLoyaltyState = LoyaltyState(
                availableDiscountInCents = 100,
                0,
                availableRewardPoints = 20,
                numberOfFundings = 1,
                loyaltyProvider = LoyaltyProvider.OC,
            ),
            loadDetails = {},
        )
    }
}
