/*
 * Draws one receipt row for a reward discount: an optional leading icon, a label chosen from the
 * discount's type and value, and a trailing info icon. The label takes all remaining width, so the
 * info icon stays pinned at the row's end. Colors and typography come from AppTheme, and only the
 * leading icon's tint is set by the caller.
 */
package com.fenbenix.chevron.feature.pay.receipt

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.RewardDiscount
import com.fenbenix.chevron.model.RewardDiscountType
import com.fenbenix.chevron.utils.compose.AppTheme

@Composable
fun ReceiptDiscount(
    modifier: Modifier = Modifier,
    rewardDiscount: RewardDiscount,
    @DrawableRes icon: Int?,
    tint: Color = Color.Unspecified
) {
    // Vertical centering keeps the icons aligned with the text when the label wraps onto several
    // lines.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null icon nothing is drawn, and the label starts at the row's edge plus its 8dp
        // padding.
        icon?.let {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                tint = tint,
            )
        }

        // Site discounts get a fixed label; values below 1 are fractions shown as percentages
        val text = when {
            // Type is checked before value, so a site discount shows its fixed label whatever its
            // value.
            rewardDiscount.type == RewardDiscountType.SITE_DISCOUNTS -> {
                stringResource(R.string.site_discount)
            }
            // A value of exactly 1 falls to the amount branch. For example, 0.15 passes 15 to the
            // percentage format, while 5 passes 5 unchanged.
            rewardDiscount.value < 1f -> {
                stringResource(R.string.reward_discount_subtitle, rewardDiscount.value * 100)
            }
            else -> {
                stringResource(R.string.reward_amount_subtitle, rewardDiscount.value)
            }
        }
        Text(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            text = text,
            style = AppTheme.typography.bodyStyle,
            color = AppTheme.colors.bodyColor,
        )

        // The info icon is always shown at 24dp, whatever the discount type.
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(R.drawable.ic_ico_info_small),
            contentDescription = null,
            tint = AppTheme.colors.iconColor
        )
    }
}
