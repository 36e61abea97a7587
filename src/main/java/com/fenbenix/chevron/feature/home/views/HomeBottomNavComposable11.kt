/*
 * Renders homeBottomNavView with the same inputs as HomeBottomNavComposable10, except that the
 * pulsating-click flag is on, so both click flags are set, and nav content is
 * HomeBottomNavLambda9_1_1.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.feature.home.HomeViewModel
import com.fenbenix.chevron.utils.compose.rememberStateOf

internal object HomeBottomNavComposable11 {
  @Composable
  operator fun ColumnScope.invoke() {
    // Navigation state stays HOME and the pulsating icon stays visible.
    homeBottomNavView(homeNavigationDescription = rememberStateOf(false),
        onHomeNavigationClick = rememberStateOf(true), onPulsatingClick = rememberStateOf(true),
        pulsatingNavIconVisible = rememberStateOf(true), homeNavState = rememberStateOf(HomeViewModel.HomeNavState.HOME),
        navContent = HomeBottomNavLambda9_1_1)
  }
}
