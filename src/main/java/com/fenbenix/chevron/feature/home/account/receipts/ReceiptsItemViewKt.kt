/*
 * Renders one receipt row of the account receipts list as a clickable Compose item, plus the
 * points badges it may carry. ReceiptsItemView derives two badge flags from pointsEnabled and the
 * summary's point counts, then combines them with totalSale to decide where the total and the
 * badges appear. LoyaltyRow draws the badges and relies on its caller to place it inside a Row. A
 * tap passes the item's summary to onClick, but only while item.enabled is true.
 */
package com.fenbenix.chevron.feature.home.account.receipts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.ReceiptSummary
import com.fenbenix.chevron.utils.AppBindingAdapters
import com.fenbenix.chevron.utils.compose.AppTheme

import java.text.NumberFormat
import java.util.Locale

@Composable
fun ReceiptsItemView(
    item: ReceiptsItemBase.ReceiptsItem,
    pointsEnabled: Boolean,
    onClick: (ReceiptSummary) -> Unit
) {
    // remember is keyed on pointsEnabled and the count, so each flag is recomputed when either
    // changes. A null count counts as zero, and zero
    // hides the block.
    val showBurnedPointsBlock = remember(pointsEnabled, item.summary.burnedPoints) { pointsEnabled && (item.summary.burnedPoints ?: 0) != 0 }
    val showPointsBlock = remember(pointsEnabled, item.summary.points) { pointsEnabled && (item.summary.points ?: 0) != 0 }
    // The clickable modifier is on the outer Column, so the divider is part of the tap target.
    // When item.enabled is false, taps do nothing.
    Column(
        modifier = Modifier
            .clickable(enabled = item.enabled) { onClick(item.summary) }
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    top = 16.dp,
                    end = 8.dp,
                    bottom = 16.dp
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(item.iconRes),
                tint = AppTheme.palette.primary,
                contentDescription = null
            )
            // weight(1f) gives this column all the width left after the icon, which pushes the
            // right-side total or badges and the chevron to the end of the row.
            Column(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Row {
                    // One line with ellipsis and weight(1f), so a long summary shrinks instead of
                    // pushing the total off the row.
                    Text(
                        text = AppBindingAdapters.formatReceiptSummary(item.summary)
                            .toString(LocalContext.current),
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .weight(1f),
                        style = AppTheme.typography.body,
                        color = AppTheme.palette.primary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // The total moves up beside the summary only when both a total and a badge
                    // exist, which leaves the second row for the badges. For example, totalSale
                    // 12.5 with points 30 shows the total here and the 30 badge below.
                    if ((showBurnedPointsBlock || showPointsBlock) && item.summary.totalSale != 0.0) {
                        Text(
                            text = stringResource(id = R.string.kotlin_date_label, item.summary.totalSale),
                            style = AppTheme.typography.bodySmall,
                            color = AppTheme.palette.primary,
                        )
                    }
                }
                Row {
                    Text(
                        text = item.title,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .weight(1f),
                        style = AppTheme.typography.title,
                        color = AppTheme.palette.secondary,
                    )
                    // With a total but no badge, both flags are false, so LoyaltyRow is still
                    // called but draws nothing.
                    if (item.summary.totalSale != 0.0) {
                        LoyaltyRow(showBurnedPointsBlock, showPointsBlock, item.summary)
                    }
                }
            }
            // The right side shows the points when there is no total, or the total when there are no points.
            if ((item.summary.totalSale != 0.0) != (showBurnedPointsBlock || showPointsBlock)) {
                // Inside this branch, a zero total means some badge is shown. For example,
                // totalSale 0.0 with points 30 puts the badge here, while totalSale 12.5 with no
                // points shows only the total. A zero total with no points shows neither.
                if (item.summary.totalSale == 0.0) {
                    LoyaltyRow(showBurnedPointsBlock, showPointsBlock, item.summary)
                } else {
                    Text(
                        text = stringResource(id = R.string.kotlin_date_label, item.summary.totalSale),
                        style = AppTheme.typography.bodySmall,
                        color = AppTheme.palette.primary,
                        modifier = Modifier
                            .padding(start = 8.dp)
                    )
                }
            }
            // Alpha 0 hides the chevron on disabled items but keeps its space, so the rest of the
            // row lines up with enabled rows.
            Icon(
                painter = painterResource(R.drawable.images_material_icon_chevron_right),
                tint = AppTheme.palette.secondary,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .alpha(if (item.enabled) 1f else 0f)
            )
        }
        Divider(
            color = AppTheme.palette.divider,
        )
    }
}

/**
 * Emits the badges as bare Texts with no container, so they sit side by side only because both
 * callers place it in a Row. The burned-points badge comes first.
 */
@Composable
fun LoyaltyRow(showBurnedPointsBlock: Boolean, showPointsBlock: Boolean, summary: ReceiptSummary) {
    // This null check repeats one the flags already include, since a null count makes its flag
    // false.
    summary.burnedPoints?.let {
        if (showBurnedPointsBlock) {
            Text(
                text = stringResource(
                    id = R.string.detail_loyalty_points,
                    NumberFormat.getNumberInstance(Locale.US).format(it.toLong()),
                ),
                style = AppTheme.typography.caption,
                modifier = Modifier
                    .background(AppTheme.palette.error, RoundedCornerShape(4.dp))
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                color = AppTheme.palette.onPrimary,
            )
        }
    }
    summary.points?.let {
        if (showPointsBlock) {
            Text(
                text = stringResource(
                    id = R.string.detail_loyalty_points,
                    NumberFormat.getNumberInstance(Locale.US).format(it.toLong()),
                ),
                style = AppTheme.typography.caption,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .background(AppTheme.palette.accent, RoundedCornerShape(4.dp))
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                color = AppTheme.palette.onPrimary,
            )
        }
    }
}
