/*
 * Renders detailsPreviewWithLoyalty inside PreviewContainer, so this footer preview shows the
 * loyalty-presented content.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composable
import com.fenbenix.chevron.utils.compose.PreviewContainer

/** Preview of the footer view with the loyalty state presented. */
@Composable
private fun FooterViewLoyaltyStatePresentedPreview() {
    PreviewContainer {
        detailsPreviewWithLoyalty()
    }
}
