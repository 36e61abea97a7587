/*
 * Previews the rewards card content with five sample reward steps, in ascending point order,
 * inside the shared preview container.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.RewardsStep
import com.fenbenix.chevron.utils.compose.PreviewContainer

@Composable
fun HomeRewardsViewPreview() {
    val steps = listOf(
        RewardsStep(50, 5),
        RewardsStep(100, 10),
        RewardsStep(250, 25),
        RewardsStep(500, 50),
        RewardsStep(1000, 100),
    )
    PreviewContainer {
        HomeRewardsViewPreviewContent(steps)
    }
}
