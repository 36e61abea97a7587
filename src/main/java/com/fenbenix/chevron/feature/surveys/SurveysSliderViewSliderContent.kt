/*
 * Draws the survey's material Slider, bound to a shared float state, and hands its callbacks to
 * separate callable classes. SurveysSliderViewValueChange receives each new value together with
 * the labels, the view, the thumb and tooltip positions and the value state.
 * SurveysSliderViewFinish receives the view for the end of a change. SurveysSliderViewThumb draws
 * the thumb from the submit and lock states.
 */
package com.fenbenix.chevron.feature.surveys

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.utils.compose.AppTheme
import kotlin.ranges.ClosedFloatingPointRange

internal class SurveysSliderViewSliderContent(
    private val submitState: State<SurveySubmitState>,
    private val isLocked: MutableState<Boolean>,
    private val sliderValue: MutableFloatState,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val labels: SnapshotStateList<String>,
    private val view: View,
    private val thumbY: MutableState<Float>,
    private val tooltipY: MutableState<Float>,
) {
    @Composable
    operator fun invoke() {
        // The slider takes no input while a submission is in progress or while it is locked. For a
        // range of 1 to 5 the steps are 5 - 1 - 1 = 3, so the slider stops at 1, 2, 3, 4 and 5.
        Slider(
            value = sliderValue.floatValue,
            onValueChange =
                SurveysSliderViewValueChange(
                    labels,
                    view,
                    thumbY,
                    sliderValue,
                    tooltipY,
                ),
            modifier = Modifier.fillMaxWidth().offset(y = -6.dp),
            enabled = !submitState.value.inProgress && !isLocked.value,
            onValueChangeFinished = SurveysSliderViewFinish(view),
            colors =
                with(AppTheme.palette) {
                    // All four tick colors are the same, and the disabled inactive track uses the
                    // normal inactive color, so disabling the slider changes only the active
                    // track.
                    SliderDefaults.colors(
                        activeTrackColor = activeTrackColor,
                        activeTickColor = tickColor,
                        inactiveTrackColor = inactiveTrackColor,
                        inactiveTickColor = tickColor,
                        disabledActiveTrackColor = disabledActiveTrackColor,
                        disabledActiveTickColor = tickColor,
                        disabledInactiveTrackColor = inactiveTrackColor,
                        disabledInactiveTickColor = tickColor,
                    )
                },
            // One step per whole value strictly between the range ends
            steps = (valueRange.endInclusive - valueRange.start - 1f).toInt(),
            thumb = { sliderState -> SurveysSliderViewThumb(submitState, isLocked)(sliderState) },
            valueRange = valueRange,
        )
    }
}
