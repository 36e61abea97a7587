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
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.bodySmall
import com.fenbenix.chevron.utils.compose.caption
import com.fenbenix.chevron.utils.compose.cardColors
import com.fenbenix.chevron.utils.compose.cardElevation
import com.fenbenix.chevron.utils.compose.labelMedium
import com.valentinilk.shimmer.Shimmer
import kotlin.math.floor

/**
 * This one height is shared by the offer image, its placeholder square and the progress circle.
 * Keep them together so the loaded row and the placeholder row line up and keep the same height.
 */
private val ListItemHeight: Dp = 85.dp

@Composable
fun HomeOffersListItemView(
    modifier: Modifier = Modifier,
    viewModel: HomeOffersListItemViewModel,
    shimmerInstance: Shimmer,
    onClick: () -> Unit,
) {
    // Passing onClick to the Card makes the whole row, image included, a single click target.
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(8.dp),
        colors = cardColors(),
        elevation = cardElevation()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            ParsedImage(
                model = viewModel.offerImageUrl,
                contentDescription = viewModel.offerImageA11yText,
                shimmer = shimmerInstance,
                modifier = Modifier
                    .height(ListItemHeight)
                    .clip(RoundedCornerShape(12.dp)),
            )
            // weight(1f) gives the text column whatever width the image and the optional progress
            // circle leave over.
            Column(
                verticalArrangement = Arrangement.Center,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 8.dp)
            ) {
                with(viewModel) {
                    // The badge is shown only when a percentage value is present.
                    offerPercentageAmount?.let {
                        OfferBadge(count = it)
                    }
                    offerTitle?.let {
                        // The title is kept to a single unwrapped line, ellipsized at the edge, so
                        // long titles cannot grow the row past the image height.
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
                    // The calendar row appears when either date is valid on its own. Its visible
                    // text is the duration accessibility string, so that string must read sensibly
                    // on screen.
                    if (hasValidStartDate || hasValidEndDate) {
                        OfferCondition(offerDurationAccessibilityText, R.drawable.calendar)
                    }
                    offerEligibilityRequirement?.let {
                        OfferCondition(it, R.drawable.lock_closed)
                    }
                    offerBehaviorRequirement?.let {
                        OfferCondition(it, R.drawable.trophy)
                    }
                }
            }
            // The progress circle is a fixed ListItemHeight square after the weighted column. The
            // column's weight(1f) means the text column shrinks and the circle keeps its size.
            with(viewModel) {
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
 * This mirrors the row layout of HomeOffersListItemView for loading states. It has no onClick,
 * sets its card colours and zero elevation directly, and draws shimmer bars where the texts go.
 */
@Composable
fun OfferListItemPlaceholderView(
    modifier: Modifier = Modifier,
    shimmerInstance: Shimmer,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.cardContainer,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            ParsedImagePlaceholder(
                shimmer = shimmerInstance,
                modifier = Modifier
                    .height(ListItemHeight)
                    .clip(RoundedCornerShape(12.dp)),
            ) {
                // The spacer gives the image placeholder its size: height 85.dp with
                // aspectRatio(1f) makes an 85 by 85 square.
                Spacer(
                    modifier = Modifier
                        .height(ListItemHeight)
                        .aspectRatio(1f)
                )
            }

            Column(
                verticalArrangement = Arrangement.Center,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 8.dp)
            ) {
                // Bar widths are fractions of the weighted column's width, so 0.6f stays 60% of it
                // at any screen width.
                ParsedImagePlaceholder(
                    shimmer = shimmerInstance,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth(0.6f)
                        .height(2.dp)
                        .clip(RoundedCornerShape(2.dp)),
                ) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxHeight()
                            .background(AppTheme.colors.hash)
                    )
                }
                ParsedImagePlaceholder(
                    shimmer = shimmerInstance,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth(0.35f)
                        .height(7.dp)
                        .clip(RoundedCornerShape(8.dp)),
                ) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxHeight()
                            .background(AppTheme.colors.hash)
                    )
                }
                ParsedImagePlaceholder(
                    shimmer = shimmerInstance,
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .fillMaxWidth(0.9f)
                        .height(8.dp)
                        .clip(RoundedCornerShape(8.dp)),
                ) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxHeight()
                            .background(AppTheme.colors.hash)
                    )
                }
                ParsedImagePlaceholder(
                    shimmer = shimmerInstance,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(0.85f)
                        .height(8.dp)
                        .clip(RoundedCornerShape(8.dp)),
                ) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxHeight()
                            .background(AppTheme.colors.hash)
                    )
                }
            }
        }
    }
}

/**
 * This is one icon-and-text condition line. The icon carries no content description because the
 * text beside it carries the meaning. The text is capped at one line with an ellipsis, keeping
 * 16.dp clear at the end.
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

@Composable
private fun AchievementProgress(
    data: OfferData,
) {
    val ratio = achievementProgressRatio(data)
    // The current value is floored and both values fall back to 0.0 when null, so a current of 2.7
    // out of 5.0 gives a count of 2.0 against a max of 5.0. A missing max shows 0.0 rather than
    // hiding the label.
    val count = floor(data.achievementProgressCurrent ?: 0.0)
    val max = data.achievementProgressMax ?: 0.0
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
            // Both values are Doubles, so the resource's format arguments must accept
            // floating-point numbers.
            Text(
                text = stringResource(id = R.string.shared_progress_ratio, count, max),
                textAlign = TextAlign.Center,
                style = caption(TextStyle(fontSize = 10.sp))
            )
        }
    }
}

@Composable
private fun OfferBadge(count: Int) {
    // Only the sign of count picks the label. Zero gives an empty string, but the pill background
    // and its padding are still drawn. The caller only skips the badge when the percentage is
    // null.
    val text = when {
        count > 0 -> stringResource(R.string.offers_percentage_off)
        count < 0 -> stringResource(R.string.offers_percentage_not_applied)
        else -> ""
    }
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
