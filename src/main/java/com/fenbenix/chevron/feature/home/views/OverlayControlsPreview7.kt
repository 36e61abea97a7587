/*
 * Shows HomeMapOverlayInteractiveControls with permission granted. Interactions go to
 * OverlayControlsGrantedPreviewInteraction, which ignores each one.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val OverlayControlsPreview7: @Composable ColumnScope.() -> Unit = {
    HomeMapOverlayInteractiveControls(
        permissionGranted = true,
        interaction = OverlayControlsGrantedPreviewInteraction,
    )
}
