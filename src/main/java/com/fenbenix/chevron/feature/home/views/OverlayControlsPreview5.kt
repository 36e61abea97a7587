/*
 * Shows HomeMapOverlayControls with permission denied while loading, the reverse of both
 * OverlayControlsPreview4 flags.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val OverlayControlsPreview5: @Composable ColumnScope.() -> Unit = {
    HomeMapOverlayControls(
        permissionGranted = false,
        loading = true
    )
}
