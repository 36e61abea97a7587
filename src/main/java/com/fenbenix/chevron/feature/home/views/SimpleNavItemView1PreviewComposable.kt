/*
 * Renders simpleNavItemView1PreviewContent inside previewContainer whenever invoke is called from
 * composable code.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.Composable
import com.fenbenix.chevron.utils.compose.previewContainer

private class SimpleNavItemView1PreviewComposable {
  @Composable
  fun invoke() {
    previewContainer(composable = simpleNavItemView1PreviewContent)
  }
}
