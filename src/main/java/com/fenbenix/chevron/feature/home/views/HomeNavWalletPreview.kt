/*
 * Renders HomeBottomNav with WALLET active, differing from the home preview only in activeNav and
 * in hasPurchaseIntent being true.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.feature.home.HomeViewModel.HomeNavState
import com.fenbenix.chevron.utils.compose.previewStateOf

/**
 * As a ColumnScope extension, this can only be called within a Column.
 */
@Composable
internal fun ColumnScope.homeNavWalletPreview() {
    // Each flag is a fixed value, so the bar shows one static state, and the empty onInteract
    // ignores every event.
    HomeBottomNav(
        isOnline = previewStateOf(false),
        hasDash = previewStateOf(true),
        hasPurchaseIntent = previewStateOf(true),
        hasNotification = previewStateOf(false),
        activeNav = previewStateOf(HomeNavState.WALLET),
        onInteract = {}
    )
}
