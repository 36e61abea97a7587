/*
 * Renders HomeBottomNav with HOME as the active tab, the offline flag set to false, hasDash true
 * and no purchase intent or notification.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.feature.home.HomeViewModel.HomeNavState
import com.fenbenix.chevron.utils.compose.previewStateOf

/**
 * As a ColumnScope extension, this can only be called inside a Column.
 */
@Composable
internal fun ColumnScope.homeNavHomePreview() {
    // The inputs are fixed values, so only this one state is drawn, and the empty onInteract drops
    // every tap.
    HomeBottomNav(
        isOnline = previewStateOf(false),
        hasDash = previewStateOf(true),
        hasPurchaseIntent = previewStateOf(false),
        hasNotification = previewStateOf(false),
        activeNav = previewStateOf(HomeNavState.HOME),
        onInteract = {}
    )
}
