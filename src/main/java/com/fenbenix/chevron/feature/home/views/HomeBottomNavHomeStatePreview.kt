/*
 * Renders homeBottomNavView for a preview with the HOME tab selected and the nav bar shown, while
 * the healthy, over-current and wallet-scale-in flags are all false.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.feature.home.HomeViewModel
import com.fenbenix.chevron.utils.compose.rememberedState

// Preview content placed inside BrandedPreviewsColumn.
@Composable
fun ColumnScope.HomeBottomNavHomeStatePreview() {
    val navState = rememberedState(HomeViewModel.HomeNavState.HOME)
    val showNavBar = rememberedState(true)

    val isChevronHealthy = rememberedState(false)
    val showOverCurrent = rememberedState(false)

    // Passed as walletScaleIn; false matches the wallet preview's setting.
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
