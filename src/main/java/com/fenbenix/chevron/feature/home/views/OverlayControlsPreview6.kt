/*
 * Shows HomeMapOverlayInteractiveControls with permission denied. Interactions go to a handler
 * that ignores them, so taps change nothing.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val OverlayControlsPreview6: @Composable ColumnScope.() -> Unit = {
    HomeMapOverlayInteractiveControls(
        permissionGranted = false,
        interaction = OverlayControlsDeniedPreviewInteraction,
    )
}
