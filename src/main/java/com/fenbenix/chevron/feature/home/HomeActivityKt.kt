/*
 * Shows the user's reward points as centred text in the app theme.
 */
package com.fenbenix.chevron.feature.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.Rewards
import com.fenbenix.chevron.utils.compose.AppTheme
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.flow.SharedFlow

/**
 * Composable to display a users points
 */
@Composable
fun Points(rewardsFlow: SharedFlow<Rewards?>){

    // Collects the flow only while the lifecycle allows it. It starts as null, so nothing is drawn
    // until the first Rewards arrives.
    val rewards = rewardsFlow.collectAsStateWithLifecycle(initialValue = null).value

    // Null rewards, or points of zero or less, draw nothing.
    if(rewards != null && rewards.pts > 0) {
        // Points use US digit grouping whatever the device locale. For example, 12345 becomes
        // "12,345" before it is put into the num_points string.
        val points = stringResource(R.string.num_points,
            NumberFormat.getNumberInstance(Locale.US).format(rewards.pts)
        )

        val state = AppTheme.typography.bodyStyle.copy(textAlign = TextAlign.Center)

        Text(text = points, color = AppTheme.colors.textPrimary, style = state)
    }
}
