/*
 * Shows HomeMapOverlayControls with permission granted and not loading, passing no interaction
 * handler.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val OverlayControlsPreview4: @Composable ColumnScope.() -> Unit = {
    HomeMapOverlayControls(
        permissionGranted = true,
        loading = false
    )
}
