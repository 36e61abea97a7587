/*
 * Renders FooterView in its paid state, without loyalty data and not favorited, as preview
 * content.
 */
package com.fenbenix.chevron.feature.pay.inside

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.MutableStateFlow

// Content shown inside a BrandedPreviewsColumn.
@Composable
internal fun ColumnScope.FooterPreviewPaid() {
    // Only isPaid differs from FooterPreview; it starts true and nothing changes it.
    FooterView(
        modifier = Modifier,
        isPaid = MutableStateFlow(true),
        loyaltyState = null,
        isFavorite = MutableStateFlow(false),
        onFavoriteClick = {},
    )
}
