/*
 * Renders a shimmer placeholder row above an offer row built from OfferData.STUB, inside one
 * column with 4 dp spacing.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.model.OfferData
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer

val offersListItemLambda: @Composable ColumnScope.() -> Unit = {
  Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
    // One Shimmer, remembered across recompositions, is passed to both rows.
    val shimmerInstance: Shimmer = rememberShimmer(ShimmerBounds.Window)
    OfferListItemPlaceholderView(shimmer = shimmerInstance)
    // The trailing lambda is empty, so this preview attaches no behaviour to it.
    HomeOffersListItemView(viewModel = HomeOffersListItemViewModel(OfferData.STUB), shimmerInstance = shimmerInstance) {}
  }
}
