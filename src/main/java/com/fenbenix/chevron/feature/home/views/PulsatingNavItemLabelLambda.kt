/*
 * Renders content supplied by the caller for a label, then shows the same label as themed text, so
 * an icon slot and its caption come from one string.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.toTextStyle

internal class PulsatingNavItemLabelLambda(
    private val content: @Composable (String) -> Unit,
    private val label: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        content(label)
        Text(
            text = label,
            style = AppTheme.typography.labelStyle.toTextStyle()
        )
    }
}
