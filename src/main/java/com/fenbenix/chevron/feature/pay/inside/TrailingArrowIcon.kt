/*
 * Draws an icon from a drawable resource, tinted with the app palette's icon color, for use as a
 * trailing element.
 */
package com.fenbenix.chevron.feature.pay.inside

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.AppTheme

/**
 * The null contentDescription makes accessibility services treat the icon as decorative.
 */
@Composable
fun TrailingArrowIcon() =
    Icon(
        painter = painterResource(R.drawable.nav_arrow_right_24),
        contentDescription = null,
        tint = AppTheme.palette.iconColor,
    )
