/*
 * Renders the requests-screen navItemView unselected, with click handling from
 * HomeBottomNavLambda4_1_1 and the icon from HomeBottomNavLambda4_1_2.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.R

internal object HomeBottomNavComposable6 {
  @Composable
  operator fun RowScope.invoke() {
    navItemView(selected = false, contentDescriptionRes = R.string.requests_screen,
        onClick = HomeBottomNavLambda4_1_1, contentIcon = HomeBottomNavLambda4_1_2)
  }
}
