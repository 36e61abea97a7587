/*
 * Stacks two offer list item previews in a column spaced 4 dp apart. The first is a plain
 * HomeOffersListItem given only the shimmer. The second is backed by a view model holding
 * OfferData.STUB.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.model.OfferData
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer

internal val OffersListItemPreview1: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The window-bounded shimmer is remembered once and passed to both items, so they share
        // the same Shimmer object.
        val shimmer = rememberShimmer(ShimmerBounds.Window)
        HomeOffersListItem(shimmer = shimmer)
        HomeOffersListItemWithModel(
            viewModel = HomeOffersListItemViewModel(offerData = OfferData.STUB),
            shimmer = shimmer,
            onSelect = OffersListItemPreviewCallback,
        )
    }
}
