/*
 * Renders three CarouselListItemView states stacked with 4dp spacing for the Compose preview: a
 * null item, an item that sets only a redirect and a background image, and an item with an icon, a
 * title and a message but no background.
 */
package com.fenbenix.chevron.feature.home.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.model.CarouselItem
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer

@Preview
@Composable
internal fun CarouselListItemViewPreview() {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // A null item shows the two shimmering placeholder bars, and its card is disabled.
        CarouselListItemView(
            item = null,
            shimmer = rememberShimmer(shimmerBounds = ShimmerBounds.Window)
        )

        // Each card here gets its own window-bounded shimmer, whereas CarouselListView passes one
        // shared Shimmer to every card.
        CarouselListItemView(
            item = CarouselItem(
                redirectUrl = "https://link.example/promo",
                bgImageUrl = "https://static.example/carousel_images/PromoBackground.png"
            ),
            shimmer = rememberShimmer(shimmerBounds = ShimmerBounds.Window)
        )

        CarouselListItemView(
            item = CarouselItem(
                redirectUrl = "https://link.example/promo",
                iconImageUrl = "https://www.brand.example/images/logo.png",
                title = "title",
                message = "message"
            ),
            shimmer = rememberShimmer(shimmerBounds = ShimmerBounds.Window)
        )
    }
}
