/*
 * Preview composable that builds a remembered slider position, submit state and interaction flag,
 * then shows SurveysSliderView for a stub survey with maxValue 5 and a no-op callback.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.fenbenix.chevron.model.Survey

@Composable
fun SurveysSliderPreview() {
  val sliderPosition = remember { mutableFloatStateOf(0f) }
  // The remember blocks keep these states across recompositions, so slider moves persist in the
  // preview.
  val submitState = remember { mutableStateOf(SurveySubmitState(Survey.STUB, false)) }
  val interacted = remember { mutableStateOf(false) }
  SurveysSliderView(
    measure = Survey.STUB.copy(maxValue = 5),
    surveySubmitState = submitState,
    hasInteracted = interacted,
    sliderPosition = sliderPosition,
    trackerScreenName = SliderPreviewUnitCallback
  )
}
