/*
 * Holds two composable lambdas that render HomeFindStationPromptView with a fixed locationEnabled
 * value and an empty trailing lambda.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.utils.compose.previewStateOf

// Preview content for the find-station prompt with the state set and unset.
internal object HomeFindStationPromptViewComposableSingletons {
  /**
   * locationEnabled is true, and the empty callback means taps do nothing.
   */
  val lambda1: @Composable ColumnScope.() -> Unit = {
    HomeFindStationPromptView(locationEnabled = previewStateOf(true)) { }
  }

  /**
   * Same call as lambda1, but with locationEnabled false.
   */
  val lambda2: @Composable ColumnScope.() -> Unit = {
    HomeFindStationPromptView(locationEnabled = previewStateOf(false)) { }
  }
}
