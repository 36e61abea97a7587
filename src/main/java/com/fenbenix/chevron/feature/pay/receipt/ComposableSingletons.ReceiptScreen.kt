/*
 * Holds one stored composable lambda that draws the localized receipt title in the theme's title
 * style and color, passable wherever a composable () -> Unit is expected.
 */
package com.fenbenix.chevron.feature.pay.receipt

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.AppTheme

val receiptTitleLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.your_receipt),
        style = AppTheme.typography.titleStyle,
        color = AppTheme.colors.titleColor
    )
}
