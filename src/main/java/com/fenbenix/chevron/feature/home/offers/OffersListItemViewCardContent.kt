package com.fenbenix.chevron.feature.home.offers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.getSizedImageUrl
import com.fenbenix.chevron.type.RewardOfferCategory
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.containerBackground
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer
import java.text.NumberFormat
import java.util.Locale

/**
 * Builds the body of one offer card from an OffersListItemViewModel, using the given Shimmer to
 * animate the image placeholder; it holds no state of its own beyond these two values.
 */
internal class OffersListItemViewCardContent(
    private val model: OffersListItemViewModel,
    private val shimmer: Shimmer,
) {
    /**
     * Column-scoped composable lambda that lays out a row with a leading visual on the left and a
     * column of text and labels on the right, both centred vertically.
     */
    val shimmerContent: @Composable (ColumnScope.() -> Unit) = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.CenterVertically)
            ) {
                // Offers with achievement progress show a progress view in place of the offer
                // image, so no image is loaded for them.
                if (model.offer.hasAchievementProgress) {
                    OffersListItemViewAchievementProgress(offer = model.offer)
                } else {
                    val density = LocalDensity.current
                    // Converts the fixed dp image size to pixels once, so the requested image URL
                    // matches the drawn size in physical pixels.
                    val imageSizePx = remember { with(density) { OFFER_IMAGE_SIZE.roundToPx() } }
                    // Starts true and is set false by both the success and error callbacks below,
                    // so the shimmer goes away whether or not the image loads.
                    var isLoading by remember { mutableStateOf(true) }
                    // Shimmer placeholder until the image has loaded or failed
                    if (isLoading) {
                        // The shimmer box and the image share the same size and sit in the same
                        // Box; the image is emitted later, so it draws over the shimmer.
                        Box(
                            modifier = Modifier
                                .size(OFFER_IMAGE_SIZE)
                                .shimmer(shimmer)
                                .containerBackground(AppTheme.colors.shimmerPlaceholder)
                        )
                    }
                    // On a load error the painter falls back to the bundled offer placeholder
                    // drawable instead of leaving the slot blank.
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = getSizedImageUrl(model.offer.imageUrl, model.offer.isOcOffer, imageSizePx),
                            error = painterResource(R.drawable.ic_offer_placeholder),
                            onSuccess = { isLoading = false },
                            onError = { isLoading = false },
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(OFFER_IMAGE_SIZE),
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .align(Alignment.CenterVertically),
            ) {
                // The title is limited to two lines and ends with an ellipsis when longer; the end
                // padding keeps it clear of the card edge.
                Text(
                    modifier = Modifier
                        .padding(
                            end = 16.dp,
                            bottom = 4.dp
                        ),
                    text = model.offer.title,
                    style = AppTheme.typography.titleBold,
                    color = AppTheme.colors.neutral800,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                // The points row is left out entirely when points is zero, so no icon or value is
                // shown for such offers.
                if (model.offer.points != 0) {
                    Row {
                        OffersListItemViewAchievabilityIcon(model.offer.points)
                        Text(
                            modifier = Modifier.padding(horizontal = 6.dp),
                            text =
                            if ((model.offer.category == RewardOfferCategory.PointsMultiplier ||
                                    model.offer.category == RewardOfferCategory.PointsMultiplierCampaign) &&
                                model.offer.pointMultiplier != null
                            ) {
                                // The null check in the condition above is what makes the non-null
                                // assertion here hold.
                                stringResource(R.string.points_multiplier, model.offer.pointMultiplier!!)
                            } else {
                                // Points are grouped with US separators whatever the device
                                // locale, so 12500 becomes "12,500" before it is placed into the
                                // string resource.
                                stringResource(
                                    R.string.gift_card_value,
                                    NumberFormat.getNumberInstance(Locale.US).format(model.offer.points)
                                )
                            },
                            style = AppTheme.typography.titleBold,
                            color = AppTheme.colors.greenColor
                        )
                    }
                }
                // The short description is also capped at two lines with an ellipsis.
                Text(
                    modifier = Modifier.padding(top = 4.dp, end = 16.dp),
                    text = model.offer.shortText,
                    style = AppTheme.typography.smallRegular,
                    color = AppTheme.colors.neutral600,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                // The availability label appears only for CPG categories with a known maxUses and
                // more than one use left; for example maxUses 5 with 3 used gives 2 and shows the
                // label, while 4 used gives 1 and hides it.
                if ((model.offer.category == RewardOfferCategory.CPG ||
                        model.offer.category == RewardOfferCategory.CpgOfferCampaign) &&
                    model.offer.maxUses != null && model.offer.maxUses!! - model.offer.currentUses > 1
                ) {
                    // The number placed in the label is maxUses minus currentUses, clamped at
                    // zero.
                    OffersListItemViewLabel(
                        label = stringResource(
                            R.string.available_items,
                            model.offer.maxUses?.let { (it - model.offer.currentUses).coerceAtLeast(0) } ?: -1
                        ),
                        icon = R.drawable.ic_available_items,
                    )
                }
                // The visits label needs a logged-in user as well as remaining visits on the
                // offer.
                if (model.isLoggedIn && model.offer.hasVisitsRemaining) {
                    val visitsRemaining = model.offer.visitsRemain
                    OffersListItemViewLabel(
                        label = if (visitsRemaining == 1) {
                            stringResource(R.string.remain_visit)
                        } else {
                            stringResource(R.string.remain_visits, visitsRemaining ?: 0)
                        },
                        icon = R.drawable.ic_visits_checked,
                    )
                }
            }
        }
    }
}
