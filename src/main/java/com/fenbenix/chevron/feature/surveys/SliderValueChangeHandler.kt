/*
 * Slider value callback that plays CONFIRM haptics and records the new position and the first
 * interaction in shared state.
 */
package com.fenbenix.chevron.feature.surveys

import android.view.HapticFeedbackConstants.CONFIRM
import android.view.View
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

private class SliderValueChangeHandler(
  private val stepValues: SnapshotStateList<ClosedFloatingPointRange<Float>>,
  private val view: View,
  private val currentRange: MutableState<ClosedFloatingPointRange<Float>?>,
  private val sliderPosition: MutableFloatState,
  private val hasInteracted: MutableState<Boolean>,
) : (Float) -> Unit {

  override fun invoke(value: Float) {
    if (stepValues.isEmpty()) {
      view.performHapticFeedback(CONFIRM)
    } else if (currentRange.value?.contains(value) != true) {
      view.performHapticFeedback(CONFIRM)
      // The loop keeps the last matching range, so with 0..1 and 1..2 a value of 1 selects 1..2;
      // if none matches, the old range stays.
      for (range in stepValues) {
        if (value in range) {
          currentRange.value = range
        }
      }
    }
    sliderPosition.floatValue = value
    if (!hasInteracted.value) {
      hasInteracted.value = true
    }
  }
}
