/*
 * Renders simpleNavItemView... no
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.Composable
import com.fenbenix.chevron.utils.compose.previewContainer

private class PulsatingNavItemViewPreviewComposable {
  @Composable
  fun invoke() {
    previewContainer(composable = pulsatingNavItemViewPreviewContent)
  }
}
