/*
 * Holds one composable lambda that stacks three CarouselListItemView calls in a Column with 4.dp
 * between them, so each item state can be compared side by side.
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

// Preview content: an item without data, an image item and a logo item with text, all sharing one shimmer.
internal object HomeCarouselListViewComposableSingletons {
  val lambda1: @Composable RowScope.() -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
      // rememberShimmer keeps one shimmer instance across recompositions, and ShimmerBounds.Window
      // sizes the effect to the window rather than to each item.
      val shimmer = rememberShimmer(ShimmerBounds.Window)
      CarouselListItemView(null, shimmer)
      // Only targetUrl and imageUrl are given, so every other CarouselItem field takes its default
      // value.
      CarouselListItemView(
        CarouselItem(
          targetUrl = "https://smart.link/6edmuuvmrdv7l",
          imageUrl = "https://static.example/carousel_images/promo-background.png",
        ),
        shimmer,
      )
      // Uses imageLogoUrl in place of imageUrl and adds message and title, so the text-bearing
      // layout is exercised.
      CarouselListItemView(
        CarouselItem(
          targetUrl = "https://smart.link/6edmuuvmrdv7l",
          imageLogoUrl = "https://brand.example/media/images/hallmark.png",
          message = "message",
          title = "title",
        ),
        shimmer,
      )
    }
  }
}
