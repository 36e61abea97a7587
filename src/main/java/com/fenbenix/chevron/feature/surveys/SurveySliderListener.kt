/*
 * Handles each slider value change. It plays a confirm haptic on boundary or tick values, then
 * stores the rounded step and raw position in Compose state, marks the answer as changed and saves
 * the step in storage under the control's id.
 */
package com.fenbenix.chevron.feature.surveys

import android.view.View
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.fenbenix.chevron.model.survey.SurveyControl
import kotlin.math.roundToInt
import kotlin.ranges.ClosedFloatingPointRange

class SurveySliderListener(
    val valueRange: ClosedFloatingPointRange<Float>,
    val selectedStep: MutableIntState,
    val sliderPosition: MutableFloatState,
    val changed: MutableState<Boolean>,
    val storage: SurveysControlsStateStorage,
    val control: SurveyControl.IntValue,
    val view: View,
) : ((Float) -> Unit) {

    override fun invoke(value: Float) {
        val step = value.roundToInt()
        // Scales up to 10 tick on every step, larger ones only on multiples of 10.
        val interval = if (valueRange.endInclusive <= 10f) 1 else 10
        // 16 is HapticFeedbackConstants.CONFIRM.
        if (valueRange.isEmpty()) {
            view.performHapticFeedback(16)
        } else if (value == valueRange.start) {
            view.performHapticFeedback(16)
        } else if (value == valueRange.endInclusive) {
            view.performHapticFeedback(16)
        } else if (step != selectedStep.intValue && step % interval == 0) {
            view.performHapticFeedback(16)
        }
        selectedStep.intValue = step
        sliderPosition.floatValue = value
        changed.value = true
        storage.integers[control.id] = step
    }
}
