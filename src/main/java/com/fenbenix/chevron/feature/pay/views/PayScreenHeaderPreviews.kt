/*
 * Supplies the pay screen header's help icon and a preview of that header with fixed text and a
 * no-op action.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.previewStateOf

// Help icon tinted with the theme's accent colour, used by the pay screen header.
@Composable
internal fun headerHelpIcon() {
    // The contentDescription is null, so accessibility services treat the icon as decorative and
    // do not announce it.
    Icon(painter = painterResource(id = R.drawable.ic_help_small), contentDescription = null, tint = AppTheme.palette.accent)
}

// Content rendered inside a branded previews column; the modifier is left at its default.
@Composable
fun ColumnScope.payScreenHeaderPreview() {
    // The theme comes from previewStateOf(5) rather than from live state, and clicking the action
    // does nothing.
    PayScreenHeaderView(theme = previewStateOf(5), title = "Title", subtitle = "Subtitle", onActionClicked = {})
}
