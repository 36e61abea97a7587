/*
 * Holds every argument SurveysSliderView needs, so the slider view can be composed again later
 * from this one object by invoking it.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.fenbenix.chevron.model.Survey

internal class SurveysSliderViewRestart(
    private val modifier: Modifier,
    private val survey: Survey,
    private val submitState: State<SurveySubmitState>,
    private val answerState: MutableState<String?>,
    private val sliderValue: MutableState<Float>,
    private val onAnswer: (String?) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The states are passed by reference, so each new composition reads their current values,
        // not the values they held when this object was built.
        SurveysSliderView(
            modifier,
            survey,
            submitState,
            answerState,
            sliderValue,
            onAnswer,
        )
    }
}
