/*
 * Passes an empty block to brandedPreviewsColumn, so no footer composable runs.
 */
package com.fenbenix.chevron.feature.pay.inside

import androidx.compose.runtime.Composable

import com.fenbenix.chevron.utils.compose.brandedPreviewsColumn

@Composable
private fun FooterViewPreviewRestart() = brandedPreviewsColumn {
}
