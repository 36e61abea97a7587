/*
 * Renders FooterView unpaid, not favorited and without loyalty data, as preview content.
 */
package com.fenbenix.chevron.feature.pay.inside

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.MutableStateFlow

// Content shown inside a BrandedPreviewsColumn.
@Composable
internal fun ColumnScope.FooterPreview() {
    // Nothing emits to these flows and the click does nothing, so the footer stays static.
    FooterView(
        modifier = Modifier,
        isPaid = MutableStateFlow(false),
        loyaltyState = null,
        isFavorite = MutableStateFlow(false),
        onFavoriteClick = {},
    )
}
