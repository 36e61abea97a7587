/*
 * Draws one receipt line for redeemed loyalty points: a loyalty icon, a sentence saying how much
 * was redeemed, and at the end either a done mark or a badge with the point count. The fraction
 * picks the sentence and the points pick the trailing element.
 */
package com.fenbenix.chevron.feature.pay.receipt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.toBold
import java.text.NumberFormat
import java.util.Locale

/**
 * The two inputs are read independently, so a nonzero fraction with zero points shows the done
 * mark rather than a badge.
 */
@Composable
fun ReceiptRedeemedPoints(
    modifier: Modifier = Modifier,
    points: Int,
    fraction: Float,
) {
    // Nothing was redeemed: the row is not shown
    if (fraction == 0.0f) return

    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null content description marks the icon as decorative, so accessibility services read
        // only the text beside it.
        Icon(
            painter = painterResource(id = R.drawable.ic_loyalty),
            contentDescription = null,
            tint = AppTheme.colors.onSurface
        )
        // The weight gives this text all width left over by the icons and badge, pushing the
        // trailing element to the row's end.
        Text(
            text = if (fraction < 1.0f) {
                // Below 1 the fraction is scaled to a percentage: 0.25 becomes 25.0, passed as a
                // Float format argument.
                stringResource(R.string.m_redeemed_pts_desc, 100 * fraction)
            } else {
                // At 1 or above, the fraction is passed unscaled.
                stringResource(R.string.m_redeemed_pts_full_desc, fraction)
            },
            modifier = Modifier
                .padding(start = 6.dp)
                .weight(weight = 1f),
            color = AppTheme.colors.onSurface,
            style = AppTheme.typography.bodyLarge
        )
        if (points == 0) {
            Icon(
                painter = painterResource(id = R.drawable.ic_done),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.accent,
            )
        } else {
            // The US number format groups digits with commas whatever the device locale, so 12345
            // is shown as "12,345".
            Text(
                text = stringResource(
                    R.string.m_redeemed_pts,
                    NumberFormat.getNumberInstance(Locale.US).format(points)
                ),
                modifier = Modifier
                    .background(
                        color = AppTheme.colors.badgeBackground,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(4.dp),
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.labelSmall.toBold()
            )
        }
    }
}
