/*
 * Renders homeBottomNavView for a preview with the WALLET tab selected, the nav bar and
 * over-current flag shown, and the healthy and wallet-scale-in flags false.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.feature.home.HomeViewModel
import com.fenbenix.chevron.utils.compose.rememberedState

// Preview content placed inside BrandedPreviewsColumn.
@Composable
fun ColumnScope.HomeBottomNavWalletStatePreview() {
    val navState = rememberedState(HomeViewModel.HomeNavState.WALLET)
    val showNavBar = rememberedState(true)

    val isChevronHealthy = rememberedState(false)
    // Apart from the tab, this is the only flag that differs from the home-state preview.
    val showOverCurrent = rememberedState(true)

    val atChevron = rememberedState(false)

    // The onInteraction handler ignores every event it receives.
    com.fenbenix.chevron.feature.home.views.homeBottomNavView(
        isChevronHealthy = isChevronHealthy,
        showNavBar = showNavBar,
        showOverCurrent = showOverCurrent,
        walletScaleIn = atChevron,
        homeNavState = navState,

        onInteraction = {},
    )
}
