/*
 * Provides one ColumnScope composable lambda that renders HomeOfferPromotionListItemView with
 * OfferData.STUB, a window-bounded shimmer and a click handler that does nothing.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.OfferData
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer

val previewOfferPromotionListItem: @Composable ColumnScope.() -> Unit = {
  HomeOfferPromotionListItemView(offer = OfferData.STUB, shimmerInstance = rememberShimmer(ShimmerBounds.Window), onClick = {})
}
