/*
 * Renders one promotional offer on the home screen as a clickable Compose card, and a shimmering
 * skeleton card of similar shape for use while offers are loading. The banner flag switches the
 * container colour, text colour, icon tint and how the image is inset. When the offer has an image
 * URL, Coil loads it while two state flags choose what shows in a fixed-height slot: a shimmering
 * block while loading, or a cart icon after an error. The loading and error placeholders share one
 * modifier so they take the same space. The caller supplies the Shimmer instance, so many items
 * can share one.
 */
package com.fenbenix.chevron.feature.home.views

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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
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
import com.fenbenix.chevron.utils.compose.BrandedPreviewsColumn
import com.fenbenix.chevron.utils.compose.filledContainer
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer

/**
 * True only for the Banner presentation type; every banner-versus-regular styling choice below
 * reads this property.
 */
val OfferData.isBanner get() = presentationType == RewardOfferPresentationType.Banner

@Composable
fun HomeOfferPromotionListItemView(
    offer: OfferData,
    shimmerInstance: Shimmer,
    onClick: () -> Unit,
) {
    // animateContentSize lets the card change height smoothly when the image slot switches from
    // the 93dp placeholder to the loaded image's own height.
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .animateContentSize(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (offer.isBanner) {
                AppTheme.colors.bannerSurface
            } else {
                AppTheme.colors.surface
            }
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // True whenever the URL is non-empty, whatever the load outcome. When false, the whole
        // image section is left out and a 24dp top padding takes the place of the image's own
        // spacing.
        val isImageLoaded = offer.imageUrl.isNotEmpty()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (isImageLoaded) 0.dp else 24.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            if (isImageLoaded) {
                Box {
                    // Loading uses plain remember but error uses rememberSaveable. After the state
                    // is restored, loading is true again while error keeps its saved value, and
                    // the check below then keeps the shimmer hidden while error is true.
                    val isLoadingState = remember { mutableStateOf(true) }
                    val isErrorState = rememberSaveable { mutableStateOf(false) }
                    // The shimmer shows only while the request is pending and no error has been
                    // recorded. Either callback clears loading, so it never returns for this
                    // composition.
                    if (isLoadingState.value && !isErrorState.value) {
                        Box(
                            modifier = Modifier
                                .shimmer(shimmerInstance)
                                .imagePlaceholder(offer)
                        )
                    }
                    // After a failed load, the same placeholder area shows a centred cart icon
                    // instead of the shimmer.
                    if (isErrorState.value) {
                        Box(
                            modifier = Modifier.imagePlaceholder(offer),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_hero_cart_16),
                                contentDescription = null,
                                modifier = Modifier.size(32.dp),
                                tint = if (offer.isBanner) {
                                    AppTheme.colors.bannerIconTint
                                } else {
                                    AppTheme.colors.iconTint
                                }
                            )
                        }
                    }
                    // The Image is the last child of the Box, so it draws over whichever
                    // placeholder is showing. The requested URL is sized to the screen width in
                    // pixels, for example 360dp at density 3 gives 1080. Size.ORIGINAL tells Coil
                    // to keep the image at its own size instead of scaling it to the view bounds.
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(
                                    offer.imageUrl.getSizedImageUrl(
                                        offer.isOcOffer,
                                        LocalDensity.current.run {
                                            // Converts the screen width from dp to whole pixels
                                            // using the current density.
                                            LocalConfiguration.current.screenWidthDp.dp.roundToPx()
                                        },
                                        Aspect.RECT,
                                        true
                                    )
                                )
                                .size(Size.ORIGINAL)
                                .build(),
                            onSuccess = {
                                isLoadingState.value = false
                                isErrorState.value = false
                            },
                            onError = {
                                isLoadingState.value = false
                                isErrorState.value = true
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = if (offer.isBanner) 0.dp else 24.dp,
                                top = if (offer.isBanner) 0.dp else 24.dp,
                                end = if (offer.isBanner) 0.dp else 24.dp,
                                bottom = 8.dp
                            )
                            .then(
                                if (!offer.isBanner) {
                                    // Regular offers get a 24dp inset and rounded corners. Banners
                                    // get no clip and no side or top padding, so the image spans
                                    // the card edge to edge.
                                    Modifier.clip(RoundedCornerShape(8.dp))
                                } else {
                                    Modifier
                                }
                            ),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
            // Title and short text share the 24dp side padding. On banners they use the surface
            // colour, drawn over the banner background; otherwise they use onSurface.
            Text(
                text = offer.title,
                modifier = Modifier.padding(horizontal = 24.dp),
                color = if (offer.isBanner) AppTheme.colors.surface else AppTheme.colors.onSurface,
                style = AppTheme.typography.titleStyle
            )
            Text(
                text = offer.shortText,
                modifier = Modifier.padding(horizontal = 24.dp),
                color = if (offer.isBanner) AppTheme.colors.surface else AppTheme.colors.onSurface,
                style = AppTheme.typography.bodyStyle
            )
        }
    }
}

// Area shown in place of the offer image while it loads or after loading failed.
private fun Modifier.imagePlaceholder(offer: OfferData): Modifier = composed {
    // composed gives the modifier a composition context so it can read AppTheme colours. The
    // banner fill is a 30% alpha surface colour rather than the placeholder colour. The fixed 93dp
    // height reserves space before the image size is known.
    then(
        Modifier
            .padding(horizontal = 24.dp)
            .padding(top = 24.dp)
            .fillMaxWidth()
            .height(93.dp)
            .filledContainer(
                if (offer.isBanner) {
                    AppTheme.colors.surface.copy(alpha = 0.3f)
                } else {
                    AppTheme.colors.placeholder
                }
            )
    )
}

/**
 * Stands in for an offer card before data arrives. It has three shimmering blocks, 96dp, 28dp and
 * 28dp tall, that take the places of the image, title and short text, on the surfaceVariant
 * colour.
 */
@Composable
fun HomeOfferPromotionListItemPlaceholderView(shimmerInstance: Shimmer) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surfaceVariant),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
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
                    .shimmer(shimmerInstance)
                    .filledContainer(AppTheme.colors.placeholder)
                    .padding(bottom = 8.dp)
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(28.dp)
                    .shimmer(shimmerInstance)
                    .filledContainer(AppTheme.colors.placeholder)
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(28.dp)
                    .shimmer(shimmerInstance)
                    .filledContainer(AppTheme.colors.placeholder)
            )
        }
    }
}

/**
 * Preview entry for the offer card, wrapped in BrandedPreviewsColumn.
 */
@Preview
@Composable
private fun HomeOfferPromotionListItemViewPreview() {
    BrandedPreviewsColumn {
        previewOfferPromotionListItem()
    }
}
