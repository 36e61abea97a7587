package com.fenbenix.chevron.feature.surveys

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

@OptIn(ExperimentalMaterial3Api::class)
private class SliderRangeThumbContent(
  private val submitState: State<SurveySubmitState>,
  private val interacted: MutableState<Boolean>,
) : @Composable (SliderState) -> Unit {

  @Composable
  override operator fun invoke(state: SliderState) {
    // The thumb is enabled only after the first interaction and while no submit is in progress, so the
    // first interaction enables it.
    val enabled = !submitState.value.inProgress && interacted.value
    SurveysSliderThumbView(enabled)
  }
}
