/*
 * Renders detailsPreviewLoading inside PreviewContainer, so this footer preview shows the loading
 * details state.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composable
import com.fenbenix.chevron.utils.compose.PreviewContainer

/** Preview of the footer view. */
@Composable
private fun FooterViewPreview() {
    PreviewContainer {
        detailsPreviewLoading()
    }
}
