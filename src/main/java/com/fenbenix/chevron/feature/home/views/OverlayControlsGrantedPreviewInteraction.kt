/*
 * Drops every HomeInteractions event, for the interactive overlay preview with permission granted.
 */
package com.fenbenix.chevron.feature.home.views

import com.fenbenix.chevron.feature.home.HomeInteractions

internal object OverlayControlsGrantedPreviewInteraction:
    (HomeInteractions) -> Unit {
    override fun invoke(interaction: HomeInteractions) {
        // do nothing
    }
}
