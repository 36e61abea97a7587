/*
 * Holds shared composable lambdas for the ACH pay-method prompt. Two draw icons tinted from
 * AppTheme colours, and one renders AchPayMethodPromptView with a string resource wrapped in
 * StringFormatter and empty click handlers. Each is a top-level val, so a single lambda instance
 * is created once and reused.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.utils.binding.StringFormatter

// Icon that fills its slot; the String argument is ignored.
internal val lambda1: @Composable (String) -> Unit = {
  Icon(
    painter = painterResource(R.drawable.fa_building_columns_solid_black),
    contentDescription = "",
    modifier = Modifier.fillMaxSize(),
    tint = AppTheme.colors.iconPrimary,
  )
}

/**
 * A null contentDescription marks this icon as decorative for accessibility services. With no
 * modifier, the icon keeps its default size rather than filling its slot.
 */
internal val lambda2: @Composable () -> Unit = {
  Icon(
    painter = painterResource(R.drawable.fa_link_solid_blue),
    contentDescription = null,
    tint = AppTheme.colors.iconSecondary,
  )
}

// Preview content with no-op callbacks.
internal val lambda3: @Composable ColumnScope.() -> Unit = {
  AchPayMethodPromptView(
    description = StringFormatter(R.string.chevron_pay_eacc),
    onLinkClicked = {},
    onLinkAccountClicked = {},
  )
}
