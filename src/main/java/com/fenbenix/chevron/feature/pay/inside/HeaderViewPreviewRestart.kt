/*
 * Calls HeaderViewRestart inside brandedPreviewsColumn with a bare Modifier and a no-op handler,
 * so actions do nothing.
 */
package com.fenbenix.chevron.feature.pay.inside

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenbenix.chevron.utils.compose.brandedPreviewsColumn

@Composable
private fun HeaderViewPreviewRestart() = brandedPreviewsColumn {
    HeaderViewRestart(Modifier, onAction = {})
}
