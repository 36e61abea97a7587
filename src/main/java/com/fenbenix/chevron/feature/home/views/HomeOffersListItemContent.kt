/*
 * Draws one home offers list row inside a Column: a left square and a right text column, all read
 * from viewModel.offer. The square shows achievement progress when the offer has it; otherwise it
 * shows the offer image over a shimmering placeholder until loading ends. The text column stacks
 * the title, an optional points badge with reward text, the short text, and up to two condition
 * lines. The visits line also depends on viewModel.isLoggedIn.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import com.fenbenix.chevron.utils.compose.background
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer

import java.text.NumberFormat
import java.util.Locale

/**
 * As a ColumnScope extension this can only be called from inside a Column. The Shimmer is supplied
 * by the caller rather than created here.
 */
@Composable
internal fun ColumnScope.HomeOffersListItemContent(
    viewModel: HomeOffersListItemViewModel,
    shimmer: Shimmer,
) {
    val offer = viewModel.offer
    Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
    ) {
        Box(
            modifier = Modifier.padding(16.dp).align(Alignment.CenterVertically),
        ) {
            if (offer.hasAchievementProgress()) {
                AchievementProgress(offer)
            } else {
                val density = LocalDensity.current
                // ListItemHeight is converted to pixels once, so the image URL can request an
                // image sized to the box it fills.
                val imageHeightPx =
                    remember { with(density) { ListItemHeight.roundToPx() } }
                // Starts true, so the shimmer box is drawn first and the Image paints over it in
                // the same Box. Both onSuccess and onError clear it, so a failed load shows the
                // placeholder drawable instead of shimmering forever.
                var showShimmer by remember { mutableStateOf(true) }
                if (showShimmer) {
                    Box(
                        modifier =
                            Modifier
                                .size(ListItemHeight)
                                .shimmer(shimmer)
                                .background(AppTheme.colors.mish),
                    )
                }

                // Cropping is requested only for offers where isOcOffer is true. Any load error
                // falls back to R.drawable.placeholder.
                Image(
                    painter =
                        rememberAsyncImagePainter(
                            model =
                                offer.imageUrl.getSizedImageUrl(
                                    enableCrop = offer.isOcOffer,
                                    size = imageHeightPx,
                                ),
                            error = painterResource(id = R.drawable.placeholder),
                            onSuccess = { showShimmer = false },
                            onError = { showShimmer = false },
                        ),
                    contentDescription = null,
                    modifier = Modifier.size(ListItemHeight),
                )
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp).align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = offer.title,
                modifier =
                    Modifier.padding(
                        end = 16.dp,
                        bottom = 4.dp,
                    ),
                color = AppTheme.colors.black,
                style = AppTheme.typography.promo,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // The badge and reward row is skipped only when points is exactly 0, so negative
            // values would still render.
            if (offer.points != 0) {
                Row(horizontalArrangement = Arrangement.Start) {
                    OfferBadge(offer.points)
                    Text(
                        modifier = Modifier.padding(horizontal = 6.dp),
                        text = if (offer.category == RewardOfferCategory.PointsMultiplier ||
                            offer.category == RewardOfferCategory.PointsMultiplierCampaign
                        ) {
                            if (offer.pointMultiplier != null) {
                                stringResource(R.string.home_list_reward_total_multiplier, offer.pointMultiplier!!)
                            } else {
                                stringResource(
                                    id = R.string.home_list_reward_total,
                                    NumberFormat.getNumberInstance(Locale.US).format(offer.points),
                                )
                            }
                        } else {
                            stringResource(
                                id = R.string.home_list_reward_total,
                                NumberFormat.getNumberInstance(Locale.US).format(offer.points),
                            )
                        },
                        style = AppTheme.typography.promo,
                        color = AppTheme.colors.green,
                    )
                }
            }
            Text(
                modifier =
                    Modifier.padding(
                        top = 4.dp,
                        end = 16.dp,
                    ),
                text = offer.shortText,
                color = AppTheme.colors.charcoal,
                style = AppTheme.typography.pointReward,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // CPG offer condition: show quantity remaining
            if (offer.category == RewardOfferCategory.CPG || offer.category == RewardOfferCategory.CpgOfferCampaign) {
                // Stays null when maxUses is null, which hides the line. For example, maxUses 5
                // with currentUses 3 gives 2, while currentUses 7 gives -2, which is raised to 0.
                val quantityRemaining = offer.maxUses?.let { (it - offer.currentUses).coerceAtLeast(0) }
                // Shown only for more than one remaining, so counts of 0 and 1 both hide the
                // condition.
                if (quantityRemaining != null && quantityRemaining > 1) {
                    OfferCondition(
                        text = stringResource(R.string.offer_card_condition_quantity, quantityRemaining),
                        iconResId = R.drawable.tag_outline,
                    )
                }
            }
            // Requires a logged-in user as well as hasVisitsRemaining(), so logged-out users never
            // see this line.
            if (viewModel.isLoggedIn && offer.hasVisitsRemaining()) {
                OfferCondition(
                    text =
                        if (offer.visitsRemain == 1) {
                            stringResource(id = R.string.offer_list_transaction_remain_singular)
                        } else {
                            stringResource(
                                id = R.string.offer_list_transaction_remain,
                                offer.visitsRemain ?: 0,
                            )
                        },
                    iconResId = R.drawable.repeat,
                )
            }
        }
    }
}
