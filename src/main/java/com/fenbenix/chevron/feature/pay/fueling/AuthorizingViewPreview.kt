/*
 * Shows the authorizing state in the Compose preview by running processPreviewAuthorizing inside
 * previewSurface.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenbenix.chevron.utils.compose.previewSurface

@Preview
@Composable
private fun AuthorizingViewPreview() = previewSurface {
  processPreviewAuthorizing()
}
