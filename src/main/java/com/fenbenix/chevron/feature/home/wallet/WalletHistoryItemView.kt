/*
 * Renders one 40dp-tall wallet history row that shows either a shimmering placeholder or a
 * receipt's details. The `visible` flag drives two AnimatedVisibility blocks in opposite sense:
 * true shows the placeholder, false shows the content row. The content row holds a title and date
 * column, optional points badges and a total sale amount. The Shimmer instance comes from the
 * caller instead of being created here.
 */
package com.fenbenix.chevron.feature.home.wallet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.ReceiptSummary
import com.fenbenix.chevron.model.ReceiptType
import com.fenbenix.chevron.utils.AppBindingAdapters
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.BrandedPreviewsColumn
import com.fenbenix.chevron.utils.compose.toBold
import com.fenbenix.chevron.utils.compose.filledContainer
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

/**
 * Despite its name, `visible` controls the loading placeholder, not the content. A null `summary`
 * with `visible` false gives an empty row of the same height.
 */
@Composable
fun WalletHistoryItemView(visible: Boolean, summary: ReceiptSummary?, shimmerInstance: Shimmer) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
    ) {
        // The placeholder appears at once with no transition and fades out when loading ends.
        AnimatedVisibility(
            visible = visible,
            enter = EnterTransition.None,
            exit = fadeOut(),
        ) {
            // The fill color string is parsed by Android's Color.parseColor into an ARGB int on
            // every recomposition of this block.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .shimmer(shimmerInstance)
                    .filledContainer(Color(android.graphics.Color.parseColor("#21FFFFFF"))),
            )
        }

        // Content fades in but leaves with no transition. Both blocks share one Box, so during a
        // switch the fading placeholder and the appearing row overlap.
        AnimatedVisibility(
            visible = !visible,
            enter = fadeIn(),
            exit = ExitTransition.None,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // With no summary the Row stays empty, so nothing is drawn.
                if (summary != null) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        // The label falls back in order: title, description, then a string chosen
                        // by type. REWARD and every other non-PURCHASE type give the same
                        // resource. For example, an empty title with description "Coffee" shows
                        // "Coffee".
                        Text(
                            text = when {
                                summary.title.isNotEmpty() -> summary.title

                                summary.description.isNotEmpty() -> summary.description

                                summary.type == ReceiptType.PURCHASE ->
                                    stringResource(R.string.in_store_purchase)

                                summary.type == ReceiptType.REWARD -> stringResource(
                                    R.string.chevron_added_points,
                                )

                                else -> stringResource(R.string.chevron_added_points)
                            },
                            modifier = Modifier.weight(1f),
                            color = AppTheme.palette.white,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.titleStyle.toBold(),
                        )
                        // Relative label for today and yesterday, otherwise a formatted date
                        val date = summary.date
                        // The receipt date is compared with "now" and "now minus one day", each
                        // read from its own Calendar instance in the default time zone.
                        val dateCalendar = Calendar.getInstance()
                        dateCalendar.time = date
                        val todayCalendar = Calendar.getInstance()
                        val yesterdayCalendar = Calendar.getInstance()
                        // Subtracting one day handles month and year rollover inside Calendar, but
                        // the result is only checked inside the same-year branch below.
                        yesterdayCalendar.add(Calendar.DATE, -1)
                        // Any exception from the calendar reads or the formatters leaves the date
                        // line as an empty string instead of failing the row.
                        val dateText = try {
                            // Dates are matched on year first, then day of year. For example, Dec
                            // 31 viewed on Jan 1 takes the other-year branch and shows the full
                            // date, not "Yesterday". A later day in the current year gets the
                            // month-day format.
                            if (dateCalendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR)) {
                                if (dateCalendar.get(Calendar.DAY_OF_YEAR) == todayCalendar.get(Calendar.DAY_OF_YEAR)) {
                                    "Today"
                                } else if (dateCalendar.get(Calendar.DAY_OF_YEAR) == yesterdayCalendar.get(Calendar.DAY_OF_YEAR)) {
                                    "Yesterday"
                                } else {
                                    AppBindingAdapters.monthDayFormat.format(date)
                                }
                            } else {
                                AppBindingAdapters.monthDayYearFormat.format(date)
                            }
                        } catch (e: Exception) {
                            ""
                        }
                        Text(
                            text = dateText,
                            modifier = Modifier.weight(1f),
                            color = AppTheme.palette.white,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            style = AppTheme.typography.subtitleStyle,
                        )
                    }
                    // The burned-points badge shows only when the value is non-null and its
                    // toInt() result is non-zero. The number is formatted with US grouping, so
                    // 1500 becomes "1,500". It is placed before the earned badge, and both can
                    // show together.
                    if (summary.burnedPoints != null && summary.burnedPoints.toInt() != 0) {
                        Text(
                            text = stringResource(
                                R.string.number_points,
                                NumberFormat.getNumberInstance(Locale.US).format(summary.burnedPoints.toInt()),
                            ),
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .background(
                                    AppTheme.palette.accentWalletLabel2,
                                    RoundedCornerShape(4.dp),
                                )
                                .padding(4.dp),
                            color = AppTheme.palette.white,
                            style = AppTheme.typography.pointsStyle.toBold(),
                        )
                    }
                    // Earned points follow the same rule and formatting as burned points, but use
                    // the other accent label color.
                    if (summary.points != null && summary.points.toInt() != 0) {
                        Text(
                            text = stringResource(
                                R.string.number_points,
                                NumberFormat.getNumberInstance(Locale.US).format(summary.points.toInt()),
                            ),
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .background(
                                    AppTheme.palette.accentWalletLabel,
                                    RoundedCornerShape(4.dp),
                                )
                                .padding(4.dp),
                            color = AppTheme.palette.white,
                            style = AppTheme.typography.pointsStyle.toBold(),
                        )
                    }

                    // The sale amount keeps a fixed 80dp width. When it is exactly 0.0 it is made
                    // fully transparent instead of removed, so the space stays reserved and badges
                    // line up across rows.
                    Text(
                        text = stringResource(R.string.format_sale, summary.totalSale),
                        modifier = Modifier
                            .width(80.dp)
                            .alpha(if (summary.totalSale == 0.0) 0f else 1f),
                        color = AppTheme.palette.white,
                        style = AppTheme.typography.titleStyle.toBold(),
                    )
                }
            }
        }
    }
}

/**
 * The preview passes `visible` true with a null summary, so it shows only the shimmering
 * placeholder.
 */
@Preview
@Composable
private fun WalletHistoryItemViewPreview() {
    // The preview wraps the row in BrandedPreviewsColumn and creates its own shimmer with View
    // bounds.
    BrandedPreviewsColumn {
        WalletHistoryItemView(
            visible = true,
            summary = null,
            shimmerInstance = rememberShimmer(ShimmerBounds.View),
        )
    }
}
