/*
 * Renders promotion offers as clickable cards in a list, along with a shimmering skeleton card
 * that has a similar layout. The real card takes its colors, image padding and corner clipping
 * from whether the offer is a banner, and it loads the offer image with Coil at a width sized to
 * the screen. Two local state flags track the image load, and the painter's success and error
 * callbacks set them. While the image loads, a shimmering block of image height stands in for it.
 * If the load fails, a tinted picture icon is centered on that block.
 */
package com.fenbenix.chevron.feature.home.offers

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.Aspect
import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.model.getSizedImageUrl
import com.fenbenix.chevron.type.RewardOfferPresentationType
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.filledContainer
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

/**
 * Draws three grey bars stacked 8dp apart inside a 24dp-padded card: one 96dp tall, then two 28dp
 * tall. The default shimmer takes its bounds from the window, and each bar receives the same
 * shimmer instance.
 */
@Composable
fun OfferPromotionListItemPlaceholderView(
    shimmer: Shimmer? = rememberShimmer(shimmerBounds = ShimmerBounds.Window)
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
        elevation = CardDefaults.cardElevation(0.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp)
                    .shimmer(shimmer)
                    .filledContainer(
                        AppTheme.colors.placeholder
                    )
                    .padding(bottom = 8.dp)
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(28.dp)
                    .shimmer(shimmer)
                    .filledContainer(
                        AppTheme.colors.placeholder
                    )
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(28.dp)
                    .shimmer(shimmer)
                    .filledContainer(
                        AppTheme.colors.placeholder
                    )
            )
        }
    }
}

/**
 * This single check chooses the container, text and icon colors, the placeholder color, the image
 * insets and whether the image is clipped.
 */
private fun OfferData.isBanner() = presentationType == RewardOfferPresentationType.Banner

// Image-sized background block, shown while the image loads or when it failed
private fun Modifier.imagePlaceholder(offer: OfferData): Modifier = composed {
    // The block reads resources and theme colors, which only a composable context can do, so it is
    // built inside composed. Its height comes from promotions_image_height, and its padding
    // matches the non-banner image insets.
    this.then(
        Modifier
            .padding(horizontal = 24.dp)
            .padding(top = 24.dp)
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.promotions_image_height))
            .filledContainer(
                if (offer.isBanner()) colorResource(R.color.bannerPlaceholder) else AppTheme.colors.placeholder
            )
    )
}

/**
 * The caller passes in the shimmer instance. Tapping anywhere on the card invokes onClick.
 */
@Composable
fun OfferPromotionListItemView(
    offer: OfferData,
    shimmerInstance: Shimmer,
    onClick: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .animateContentSize(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = if (offer.isBanner()) AppTheme.colors.bannerSurface else AppTheme.colors.neutral),
        elevation = CardDefaults.cardElevation(0.dp),
        onClick = onClick
    ) {
        // With no image the content needs its own 24dp top gap. When an image is present, the
        // image supplies the top spacing: 24dp for other offers and none for banners, whose image
        // sits flush with the card edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (offer.imageUrl.isEmpty()) 24.dp else 0.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // An empty imageUrl skips the whole image area, including its placeholders.
            if (offer.imageUrl.isNotEmpty()) {
                Box {
                    // isLoading lives only in the composition and starts as true each time.
                    // hasError is saved, so an error state survives restoration, and the shimmer
                    // stays hidden until a callback fires again.
                    var isLoading by remember { mutableStateOf(true) }
                    var hasError by rememberSaveable { mutableStateOf(false) }

                    if (isLoading && !hasError) {
                        Box(
                            modifier = Modifier
                                .shimmer(shimmerInstance)
                                .imagePlaceholder(offer)
                        )
                    }
                    // The icon is tinted with the banner or the regular icon color, to match the
                    // placeholder background under it.
                    if (hasError) {
                        Box(
                            modifier = Modifier.imagePlaceholder(offer),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_photo_picture),
                                contentDescription = null,
                                modifier = Modifier.size(32.dp),
                                colorFilter = ColorFilter.tint(if (offer.isBanner()) AppTheme.colors.bannerIcon else AppTheme.colors.icon)
                            )
                        }
                    }
                    // Banner images span the card edge to edge with square corners. Other offers
                    // are inset 24dp on the start, top and end and clipped to 8dp corners. Every
                    // image gets 8dp below it.
                    val imageModifier = Modifier
                        .fillMaxWidth()
                        .padding(start = if (offer.isBanner()) 0.dp else 24.dp)
                        .padding(top = if (offer.isBanner()) 0.dp else 24.dp)
                        .padding(end = if (offer.isBanner()) 0.dp else 24.dp)
                        .padding(bottom = 8.dp)
                        .then(if (!offer.isBanner()) Modifier.clip(RoundedCornerShape(8.dp)) else Modifier)
                    // The requested width is the screen width in pixels. For example, 360dp at a
                    // density of 3 becomes 1080px, and that value is passed to getSizedImageUrl
                    // with Aspect.RECT. Size.ORIGINAL keeps Coil from shrinking the decoded image
                    // to the view, and FillWidth then scales it to the available width.
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current)
                                .data(
                                    getSizedImageUrl(
                                        offer.imageUrl,
                                        offer.isOcOffer(),
                                        with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.roundToPx() },
                                        Aspect.RECT,
                                        true
                                    )
                                )
                                .size(Size.ORIGINAL)
                                .build(),
                            onSuccess = {
                                isLoading = false
                                hasError = false
                            },
                            onError = {
                                isLoading = false
                                hasError = true
                            }
                        ),
                        contentDescription = null,
                        modifier = imageModifier,
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
            // Banner text uses the neutral color, which is the container color of non-banner
            // cards. This keeps it readable against bannerSurface.
            Text(
                modifier = Modifier.padding(horizontal = 24.dp),
                text = offer.title,
                color = if (offer.isBanner()) AppTheme.colors.neutral else AppTheme.colors.text,
                style = AppTheme.typography.titleStyle
            )
            Text(
                modifier = Modifier.padding(horizontal = 24.dp),
                text = offer.shortText,
                color = if (offer.isBanner()) AppTheme.colors.neutral else AppTheme.colors.text,
                style = AppTheme.typography.bodyStyle
            )
        }
    }
}
