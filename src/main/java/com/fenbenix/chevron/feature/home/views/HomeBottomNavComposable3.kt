/*
 * Renders homeBottomNavView with every boolean flag off except pulsatingNavIconVisible, with
 * navigation state HOME and nav content HomeBottomNavLambda11_1_1.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.feature.home.HomeViewModel
import com.fenbenix.chevron.utils.compose.rememberStateOf

internal object HomeBottomNavComposable3 {
  @Composable
  operator fun ColumnScope.invoke() {
    // Unlike the sibling variants, onHomeNavigationClick is false here, so neither click flag is
    // set.
    homeBottomNavView(homeNavigationDescription = rememberStateOf(false),
        onHomeNavigationClick = rememberStateOf(false), onPulsatingClick = rememberStateOf(false),
        pulsatingNavIconVisible = rememberStateOf(true), homeNavState = rememberStateOf(HomeViewModel.HomeNavState.HOME),
        navContent = HomeBottomNavLambda11_1_1)
  }
}
