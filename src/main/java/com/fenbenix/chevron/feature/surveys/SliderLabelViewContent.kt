/*
 * Composable with no parameters that renders SurveySliderLabelView from four values captured at
 * construction, so new values need a new instance.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.SurveyUnitOfMeasure

private class SliderLabelViewContent(
  private val unitOfMeasure: SurveyUnitOfMeasure,
  private val changed: Int,
  private val value: Float,
  private val enabled: Boolean,
) : @Composable () -> Unit {

  @Composable
  override operator fun invoke() {
    SurveySliderLabelView(unitOfMeasure, changed, value, enabled)
  }
}
