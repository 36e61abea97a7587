/*
 * Renders homeBottomNavView with the description flag on along with the home-navigation-click
 * flag, while the pulsating-click flag stays off. The state is HOME, the pulsating icon is
 * visible, and nav content is HomeBottomNavLambda10_1_1.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.feature.home.HomeViewModel
import com.fenbenix.chevron.utils.compose.rememberStateOf

internal object HomeBottomNavComposable2 {
  @Composable
  operator fun ColumnScope.invoke() {
    // Among these variants, this is the one that sets homeNavigationDescription to true.
    homeBottomNavView(homeNavigationDescription = rememberStateOf(true),
        onHomeNavigationClick = rememberStateOf(true), onPulsatingClick = rememberStateOf(false),
        pulsatingNavIconVisible = rememberStateOf(true), homeNavState = rememberStateOf(HomeViewModel.HomeNavState.HOME),
        navContent = HomeBottomNavLambda10_1_1)
  }
}
