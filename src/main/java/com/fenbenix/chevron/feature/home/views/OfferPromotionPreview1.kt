/*
 * Renders one HomeOfferPromotionListItem filled with the OfferData.STUB sample and a
 * window-bounded shimmer, with a selection handler that ignores taps.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.OfferData
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer

internal val OfferPromotionPreview1: @Composable ColumnScope.() -> Unit = {
    HomeOfferPromotionListItem(
        offerData = OfferData.STUB,
        shimmer = rememberShimmer(ShimmerBounds.Window),
        onSelect = OfferPromotionPreviewCallback,
    )
}
