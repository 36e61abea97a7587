/*
 * Draws SurveysScreen in the IDE preview from three stub surveys. Each input is a state flow that
 * is never updated, and the action handler does nothing, so the preview shows one fixed state.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenbenix.chevron.model.Survey
import com.fenbenix.chevron.model.SurveyControlTypeEnum
import kotlinx.coroutines.flow.MutableStateFlow

@Preview
@Composable
internal fun SurveysScreenPreview() {
    // Only id and a few response fields differ from Survey.STUB; the first entry has 100 answered
    // out of 5 total responses.
    val surveys = listOf(
        Survey.STUB.copy(id = "1", controlType = SurveyControlTypeEnum.InputField, answeredSurveyResponses = 100, totalSurveyResponses = 5),
        Survey.STUB.copy(id = "2"),
        Survey.STUB.copy(id = "3", totalSurveyResponses = 10),
    )

    val currentSurveys = MutableStateFlow(surveys)
    val surveySubmitState = MutableStateFlow(SurveySubmitState(Survey.STUB, false))
    val currentSelectedSurvey = MutableStateFlow(Survey.STUB)
    SurveysScreen(
        currentSurveys = currentSurveys,
        surveySubmitState = surveySubmitState,
        currentSelectedSurvey = currentSelectedSurvey,
        surveysActions = {},
    )
}
