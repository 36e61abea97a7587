/*
 * Holds one offer and a login flag, which defaults to logged in, for an offer list item.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.Immutable
import com.fenbenix.chevron.model.OfferData

@Immutable
data class HomeOffersListItemViewModel(
    val offer: OfferData,
    val isLoggedIn: Boolean = true,
) {
    companion object
}
