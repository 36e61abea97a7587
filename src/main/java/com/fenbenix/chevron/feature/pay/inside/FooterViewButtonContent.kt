/*
 * Renders a footer button row's inner content. It reads the Compose State inside invoke, so a
 * change to loading recomposes this content and swaps the whole branch. Implementing the RowScope
 * function type lets an instance be passed wherever a row content lambda is expected.
 */
package com.fenbenix.chevron.feature.pay.inside

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.fenbenix.chevron.utils.compose.AppTheme

// Footer button content: a spinner while loading, otherwise the reward icon with its label.
internal class FooterViewButtonContent(
    private val loading: State<Boolean>,
    private val label: String,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) = with(scope) {
        if (loading.value) {
            // With 3dp padding on each side around an 18dp size, the spinner occupies 3 + 18 + 3 =
            // 24dp.
            CircularProgressIndicator(
                modifier = Modifier
                    .padding((4.dp - 1.dp))
                    .size(18.dp),
                color = AppTheme.palette.primary,
                strokeWidth = 2.dp,
                strokeCap = StrokeCap.Round,
            )
        } else {
            // A null contentDescription leaves the label Text as the only thing accessibility
            // services announce.
            Icon(
                painter = painterResource(R.drawable.chev_ico_reward),
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp),
            )

            // The label string is shown as given, with no truncation or formatting applied here.
            Text(
                text = label,
                color = AppTheme.palette.primary,
                style = AppTheme.typography.footerLabel,
            )
        }
    }
}
