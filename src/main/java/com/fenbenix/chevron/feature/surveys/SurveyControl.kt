/*
 * Chooses the answer control for a survey by its control type: a slider view or a text-field view.
 * Both branches receive the same slider and answer states. Each turns a submitted value into a
 * Submit interaction for that survey, sent through onAction, so every answer reaches the view
 * model through one callback.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.model.Survey
import com.fenbenix.chevron.model.SurveyControlTypeEnum
import com.fenbenix.chevron.utils.compose.fillWidthOfParent

@Composable
fun AnimatedVisibilityScope.surveyControl(
    survey: Survey,
    sliderValueState: State<Float>,
    answerState: MutableState<String>,
    sliderPosition: MutableFloatState,
    onAction: (SurveysViewModel.SurveysInteractions) -> Unit,
){
    // Control types other than Slider and InputField match no branch and draw nothing.
    when {
        survey.controlType == SurveyControlTypeEnum.Slider -> {
            // Only the slider gets fillWidthOfParent, passed 16f from 16.dp.value; the text field
            // keeps its own width.
            surveysSliderView(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillWidthOfParent(16.dp.value)
                    .clipToBounds(),
                survey = survey,
                sliderValue = sliderValueState,
                answerState = answerState,
                sliderPosition = sliderPosition,
                onSubmit = { onAction(SurveysViewModel.SurveysInteractions.Submit(survey, it)) }
            )
        }
        survey.controlType == SurveyControlTypeEnum.InputField -> {
            surveysTextFieldView(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .clipToBounds(),
                survey = survey,
                sliderValue = sliderValueState,
                answerState = answerState,
                sliderPosition = sliderPosition,
                onSubmit = { onAction(SurveysViewModel.SurveysInteractions.Submit(survey, it)) }
            )
        }
    }
}
