/*
 * Lays out three carousel list items in a column, 4dp apart: one with a null item, one with only a
 * promo image, and one with a logo, title and message. All three take the same window-bounded
 * shimmer.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.fenbenix.chevron.model.CarouselItem
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer

internal val brandedPreviewsRowLambda: @Composable RowScope.() -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The shimmer is remembered across recompositions, and every item gets this one instance.
        val shimmerInstance = rememberShimmer(shimmerBounds = ShimmerBounds.Window)
        CarouselListItemView(item = null, shimmer = shimmerInstance)

        CarouselListItemView(
            item = CarouselItem(
                clickUrl = "https://links.example/carousel-promo",
                imageUrl = "https://static.example/carousel_images/PromoBackground.png",
            ),
            shimmer = shimmerInstance
        )

        CarouselListItemView(
            item = CarouselItem(
                clickUrl = "https://links.example/carousel-promo",
                logoImageUrl = "https://media.example/images/hallmark.png",
                message = "message",
                title = "title",
            ),
            shimmer = shimmerInstance
        )
    }
}
