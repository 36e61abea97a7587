/*
 * Renders homeBottomNavView with fixed inputs: navigation state HOME, pulsating icon visible, the
 * home-navigation-click flag on, the pulsating-click and description flags off, and
 * HomeBottomNavLambda8_1_1 as nav content.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.feature.home.HomeViewModel
import com.fenbenix.chevron.utils.compose.rememberStateOf

internal object HomeBottomNavComposable10 {
  @Composable
  operator fun ColumnScope.invoke() {
    // Each flag and the state are wrapped by rememberStateOf rather than passed as plain values.
    homeBottomNavView(homeNavigationDescription = rememberStateOf(false),
        onHomeNavigationClick = rememberStateOf(true), onPulsatingClick = rememberStateOf(false),
        pulsatingNavIconVisible = rememberStateOf(true), homeNavState = rememberStateOf(HomeViewModel.HomeNavState.HOME),
        navContent = HomeBottomNavLambda8_1_1)
  }
}
