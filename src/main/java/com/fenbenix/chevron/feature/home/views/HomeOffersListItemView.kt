/*
 * Renders one offer on the home screen as a clickable card, and a shimmering placeholder card in
 * the same shape. The item card puts an image, a column of optional texts and condition rows, and
 * an optional circular progress ring in one row. Every value comes from the view model that is
 * passed in. Private helpers build the condition rows, the badge and the ring, and they share the
 * same theme colours and small body text style. The image and the ring share one fixed height so
 * the row lines up. The image and the placeholder both animate with a Shimmer that the caller
 * supplies, which lets several items share one instance.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.BrandedPreviewsColumn
import com.fenbenix.chevron.utils.compose.bodySmall
import com.fenbenix.chevron.utils.compose.caption
import com.fenbenix.chevron.utils.compose.whiteBackgroundCard
import com.fenbenix.chevron.utils.compose.defaultCardElevation
import com.fenbenix.chevron.utils.compose.labelMedium
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import kotlin.math.floor

// Shimmering placeholder card in the shape of an offer list item.
@Composable
fun OfferListItemPlaceholderView(
    modifier: Modifier = Modifier,
    shimmer: Shimmer,
) {
    // The caller's modifier goes on the card; the content inside gets 16dp of padding on every
    // side.
    Card(modifier = modifier) {
        // The image and description blocks add a further 16dp top margin on top of this padding,
        // so they sit 32dp below the card's top edge.
        ConstraintLayout(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // Five references: one square block on the left and four blocks stacked in a column to
            // its right.
            val (offerImage, desc, title, subtitle, expires) = createRefs()
            // Square 80dp block where the offer image goes, placed 16dp in from the padded start
            // edge.
            Box(
                modifier = Modifier.size(80F.dp).shimmer(shimmer).background(
                    color = Color(0xFFD9D9D9),
                    shape = RoundedCornerShape(size = 8.dp)
                ).constrainAs(offerImage) {
                    start.linkTo(parent.start, 16.dp)
                    top.linkTo(parent.top, 16.dp)
                }
            )
            Box(
                modifier = Modifier.height(66F.dp).width(250F.dp).shimmer(shimmer).background(
                    color = Color(0xFFD9D9D9),
                    shape = RoundedCornerShape(size = 8.dp)
                ).constrainAs(desc) {
                    // The description block starts 20dp after the image's end, so 16 + 80 + 20 =
                    // 116dp from the padded start edge; the three blocks below link to its start.
                    start.linkTo(offerImage.end, 20.dp)
                    top.linkTo(parent.top, 16.dp)
                }
            )
            Box(
                modifier = Modifier.height(12F.dp).width(250F.dp).shimmer(shimmer).background(
                    color = Color(0xFFD9D9D9),
                    shape = RoundedCornerShape(size = 8.dp)
                ).constrainAs(title) {
                    start.linkTo(desc.start, 0.dp)
                    // Vertical chain: the description spans 16 to 82dp and the title starts at 82
                    // + 8 = 90dp. The subtitle starts at 90 + 12 + 8 = 110dp, and the last block
                    // starts at 130dp and ends at 229dp.
                    top.linkTo(desc.bottom, 8.dp)
                }
            )
            Box(
                modifier = Modifier.height(12F.dp).width(250F.dp).shimmer(shimmer).background(
                    color = Color(0xFFD9D9D9),
                    shape = RoundedCornerShape(size = 8.dp)
                ).constrainAs(subtitle) {
                    start.linkTo(desc.start, 0.dp)
                    top.linkTo(title.bottom, 8.dp)
                }
            )
            Box(
                modifier = Modifier.height(99F.dp).width(210F.dp).shimmer(shimmer).background(
                    color = Color(0xFFD9D9D9),
                    shape = RoundedCornerShape(size = 8.dp)
                ).constrainAs(expires) {
                    start.linkTo(desc.start, 0.dp)
                    top.linkTo(subtitle.bottom, 8.dp)
                }
            )
        }
    }
}

/**
 * Preview puts the placeholder in the branded preview column and creates its own shimmer with
 * custom bounds.
 */
@Preview(showBackground = true)
@Composable
private fun OffersListItemPreview() {
    BrandedPreviewsColumn {
        OfferListItemPlaceholderView(
            modifier = Modifier,
            shimmer = rememberShimmer(ShimmerBounds.Custom),
        )
    }
}

/**
 * Used for both the offer image height and the progress ring size, so both ends of the row have
 * the same height.
 */
private val ListItemHeight: Dp = 85.dp

/**
 * Builds the offer card; a tap anywhere on it calls onClick. Nothing is stored here, and every
 * value is read from viewModel while composing.
 */
@Composable
fun HomeOffersListItemView(
    modifier: Modifier = Modifier,
    viewModel: HomeOffersListItemViewModel,
    shimmerInstance: Shimmer,
    onClick: () -> Unit,
) {
    // Full width minus 16dp on each side, with 8dp rounded corners and the shared white card
    // colours and elevation.
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(8.dp),
        colors = whiteBackgroundCard(),
        elevation = defaultCardElevation()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The image is fixed at ListItemHeight tall and clipped to 12dp corners, and
            // ParsedImage decides its width.
            ParsedImage(
                model = viewModel.offerImageUrl,
                contentDescription = viewModel.offerImageA11yText,
                shimmer = shimmerInstance,
                modifier = Modifier
                    .height(ListItemHeight)
                    .clip(RoundedCornerShape(12.dp)),
            )
            // weight(1f) gives the text column all the width the image and the ring leave, so long
            // texts are cut here and do not push the ring off the card.
            Column(
                verticalArrangement = Arrangement.Center,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 8.dp)
            ) {
                with(viewModel) {
                    // Each entry below is optional: a null value drops that row entirely and
                    // leaves no empty line.
                    offerPercentageAmount?.let {
                        OfferBadge(count = it)
                    }
                    offerTitle?.let {
                        // With softWrap off, one line and an ellipsis, the title always stays on a
                        // single truncated line.
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(horizontal = 12.dp)
                                .fillMaxWidth(),
                            color = AppTheme.colors.onSurface,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                            style = labelMedium(AppTheme.typography.bodyMedium),
                        )
                    }
                    offerDescription?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(horizontal = 12.dp)
                                .fillMaxWidth(),
                            color = AppTheme.colors.onSurface,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                            style = bodySmall(AppTheme.typography.bodySmall),
                        )
                    }
                    // One duration row shows when either the start or the end date is valid, so an
                    // offer with only an end date still gets the calendar row.
                    if (hasValidStartDate || hasValidEndDate) {
                        OfferCondition(offerDurationAccessibilityText, R.drawable.calendar)
                    }
                    // The eligibility rule gets a lock icon and the behaviour rule a trophy icon,
                    // in that order under the duration.
                    offerEligibilityRequirement?.let {
                        OfferCondition(it, R.drawable.lock_closed)
                    }
                    offerBehaviorRequirement?.let {
                        OfferCondition(it, R.drawable.trophy)
                    }
                }
            }
            with(viewModel) {
                // The ring is drawn only when the view model asks for it; otherwise the text
                // column reaches the card's end.
                if (shouldShowAchievementProgress) {
                    AchievementProgress(
                        data,
                    )
                }
            }
        }
    }
}

/**
 * One icon and text row. The icon has no content description because the text beside it carries
 * the meaning.
 */
@Composable
private fun OfferCondition(
    text: String,
    @DrawableRes iconId: Int,
) {
    Row(
        modifier = Modifier.padding(top = 6.dp),
    ) {
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colors.onSurface,
        )
        // softWrap stays on here, unlike the title, but maxLines 1 still cuts the text to one line
        // with an ellipsis. The end padding keeps it 16dp from the card edge.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 4.dp, end = 16.dp)
                .fillMaxWidth(),
            color = AppTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = bodySmall(AppTheme.typography.bodySmall),
        )
    }
}

/**
 * Draws a circular progress ring with a trophy and a current-of-max label in its centre.
 */
@Composable
private fun AchievementProgress(
    data: OfferData,
) {
    val ratio = achievementProgressRatio(data)
    // The current value is floored before formatting, so 3.7 is passed as 3.0; a missing current
    // or a missing max is passed as 0.0.
    val count = floor(data.achievementProgressCurrent ?: 0.0)
    val max = data.achievementProgressMax ?: 0.0
    // The box and the ring both take ListItemHeight, so the ring fills the row's height and the
    // label column is centred over it.
    Box(
        modifier = Modifier.size(ListItemHeight),
        contentAlignment = Alignment.Center,
    ) {
        // Rotated so the progress arc starts from the bottom
        CircularProgressIndicator(
            progress = ratio,
            modifier = Modifier
                .size(ListItemHeight)
                .rotate(180f),
            color = AppTheme.colors.onSurface,
            strokeWidth = 8.dp,
            trackColor = AppTheme.colors.progressTrack,
            strokeCap = StrokeCap.Round,
        )
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Icon(
                painter = painterResource(id = R.drawable.trophy),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.onSurface,
            )
            Text(
                text = stringResource(id = R.string.shared_progress_ratio, count, max),
                textAlign = TextAlign.Center,
                style = caption(TextStyle(fontSize = 10.sp))
            )
        }
    }
}

/**
 * The badge text depends only on the sign of count: a positive count picks the percentage-off text
 * and a negative one the not-applied text. Zero gives an empty text, so only the padded pill
 * shows.
 */
@Composable
private fun OfferBadge(count: Int) {
    val text = when {
        count > 0 -> stringResource(R.string.offers_percentage_off)
        count < 0 -> stringResource(R.string.offers_percentage_not_applied)
        else -> ""
    }
    // RoundedCornerShape(50) rounds each corner by half the size, which turns the background into
    // a pill.
    Column(
        modifier = Modifier
            .wrapContentHeight(Alignment.CenterVertically)
            .background(
                AppTheme.colors.badgeBackground,
                RoundedCornerShape(50),
            ),
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 8.dp, top = 2.dp, end = 8.dp, bottom = 3.dp),
            color = AppTheme.colors.onSurface,
            style = bodySmall(AppTheme.typography.bodySmall),
        )
    }
}
