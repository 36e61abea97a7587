/*
 * Renders FooterView unpaid and not favorited, with a loyalty state filled in.
 */
package com.fenbenix.chevron.feature.pay.inside

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.LoyaltyState
import kotlinx.coroutines.flow.MutableStateFlow

// Content shown inside a BrandedPreviewsColumn.
@Composable
internal fun ColumnScope.FooterPreviewLoyalty() {
    // The LoyaltyState is built from fixed literal arguments, so the preview always shows the same
    // values.
    FooterView(
        modifier = Modifier,
        isPaid = MutableStateFlow(false),
        loyaltyState = LoyaltyState(100, 0, 20, 1, LoyaltyProvider.OC),
        isFavorite = MutableStateFlow(false),
        onFavoriteClick = {},
    )
}
