/*
 * Draws a navigation item's icon followed by its text label, picking the drawable through the
 * resolver so that selected and unselected states can show different icons.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.toTextStyle

/** Lambda: Icon + label only */
internal class NavItemViewIconLambda(
    private val iconResolver: (Boolean) -> Int,
    private val selected: Boolean,
    private val label: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The resolver gets the selection flag and returns a drawable resource id.
        val resId = iconResolver(selected)
        Icon(
            painter = painterResource(resId),
            contentDescription = label
        )
        Text(
            text = label,
            style = AppTheme.typography.labelStyle.toTextStyle()
        )
    }
}
