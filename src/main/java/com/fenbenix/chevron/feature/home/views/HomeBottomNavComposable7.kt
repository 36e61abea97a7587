/*
 * Renders the requests-screen navItemView selected, and HomeBottomNavComposable6 is its unselected
 * counterpart, which uses the Lambda4 pair instead of this Lambda5 pair.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.R

internal object HomeBottomNavComposable7 {
  @Composable
  operator fun RowScope.invoke() {
    navItemView(selected = true, contentDescriptionRes = R.string.requests_screen,
        onClick = HomeBottomNavLambda5_1_1, contentIcon = HomeBottomNavLambda5_1_2)
  }
}
