package com.fenbenix.chevron.feature.home.offers

import androidx.compose.runtime.Immutable
import com.fenbenix.chevron.model.OfferData

/**
 * UI model for a single offer row.
 * @param offer The offer data to display.
 * @param isLoggedIn Whether the user is logged in.
 */
@Immutable
data class OffersListItemViewModel(
    val offer: OfferData,
    val isLoggedIn: Boolean = true,
) {
    /**
     * Empty companion exists so extensions can be declared on OffersListItemViewModel.Companion.
     */
    companion object
}
