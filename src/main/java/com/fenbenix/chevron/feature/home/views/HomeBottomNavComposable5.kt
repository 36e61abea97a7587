/*
 * Renders one pulsatingNavItemView with fixed values: a 70 dp nav size, a 64 dp icon, the icon
 * visible, the home_screen description and the rocket icon from HomeBottomNavComposable4.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.rememberStateOf

internal object HomeBottomNavComposable5 {
  @Composable
  operator fun RowScope.invoke() {
    // it is the String given to contentIcon, forwarded as the icon's description; alpha is
    // remembered at 1f, and clicks go to HomeBottomNavLambda3_1_1.
    pulsatingNavItemView(pulsatingNavModifier = 70.dp, pulsatingIconSize = 64.dp,
        pulsatingNavIconVisible = true, contentDescriptionRes = R.string.home_screen, contentIcon = { HomeBottomNavComposable4(it) },
        alpha = rememberStateOf(1f), onPulsatingClick = HomeBottomNavLambda3_1_1)
  }
}
