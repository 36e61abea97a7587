/*
 * Renders detailsPreviewLoaded inside PreviewContainer, so the no-rewards footer preview shows the
 * loaded details state.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composable
import com.fenbenix.chevron.utils.compose.PreviewContainer

/** Preview of the footer view when no rewards are supported. */
@Composable
private fun FooterViewNoRewardsSupportedPreview() {
    PreviewContainer {
        detailsPreviewLoaded()
    }
}
