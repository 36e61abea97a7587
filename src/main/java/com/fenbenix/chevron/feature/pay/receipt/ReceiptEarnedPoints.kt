/*
 * Shows the receipt row for earned points: a star icon, a header that fills the spare width, and a
 * highlighted badge with the point count, with nothing drawn when the count is zero.
 */
package com.fenbenix.chevron.feature.pay.receipt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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

import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.toBold

import java.text.NumberFormat
import java.util.Locale

@Composable
internal fun ReceiptEarnedPoints(
    points: Int,
    modifier: Modifier = Modifier,
) {
    // If you didn't earn any points, do not display anything.
    if (points == 0)
        // Only exactly zero hides the row, so a negative count still renders.
        return

    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription leaves the icon decorative, so screen readers announce the
        // header text instead.
        Icon(
            painter = painterResource(id = R.drawable.stars_green_24dp),
            contentDescription = null,
            tint = AppTheme.colors.onSurface
        )
        // weight(1f) lets the header take the leftover width, which pushes the badge to the row's
        // end.
        Text(
            text = stringResource(id = R.string.you_earned_points_header),
            modifier = Modifier
                .padding(start = 6.dp)
                .weight(1f),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.titleStyle,
        )
        // Locale.US grouping always gives commas, so 12500 shows as "12,500" on every device;
        // background before padding keeps the 4dp inset inside the rounded highlight.
        Text(
            text = stringResource(id = R.string.gained_points_info,
                NumberFormat.getNumberInstance(Locale.US).format(points)
            ),
            modifier = Modifier
                .background(color = AppTheme.colors.highlight, shape = RoundedCornerShape(4.dp))
                .padding(4.dp),
            color = AppTheme.colors.onSurface,
            style = AppTheme.typography.pointsStyle.toBold()
        )
    }
}
