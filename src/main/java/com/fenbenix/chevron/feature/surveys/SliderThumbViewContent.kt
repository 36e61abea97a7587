/*
 * Composable with no parameters that shows SurveysSliderThumbView with the enabled flag fixed at
 * construction.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.runtime.Composable

private class SliderThumbViewContent(
  private val enabled: Boolean,
) : @Composable () -> Unit {

  @Composable
  override operator fun invoke() {
    SurveysSliderThumbView(enabled)
  }
}
