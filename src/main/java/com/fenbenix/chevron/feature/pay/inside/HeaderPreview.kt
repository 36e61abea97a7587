/*
 * Renders HeaderView as preview content with a callback that does nothing.
 */
package com.fenbenix.chevron.feature.pay.inside

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Content shown inside a BrandedPreviewsColumn.
@Composable
internal fun ColumnScope.HeaderPreview() {
    // The callback is passed by position as an empty lambda.
    HeaderView(modifier = Modifier, {})
}
