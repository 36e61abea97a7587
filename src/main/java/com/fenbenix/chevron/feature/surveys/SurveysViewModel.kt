/*
 * Submits one survey answer through RewardsApi and exposes a busy flag in submitState. On success
 * it marks the survey as selected, prunes related surveys from the shared SurveysHolder list and
 * logs an analytics event. Both flows start at Survey.STUB.
 */
package com.fenbenix.chevron.feature.surveys

import com.fenbenix.chevron.data.SurveysHolder
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.RewardsApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.Survey
import com.fenbenix.chevron.utils.user.LocalUserHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SurveysViewModel(
    private val rewardsApi: RewardsApi,
    localUserHelper: LocalUserHelper,
) : BaseChevronViewModel(localUserHelper) {

    override fun screenId() = "surveys"
    override fun screenTitle() = "surveys"

    private val mutableSubmitState = MutableStateFlow(
        SurveySubmitState(
            Survey.STUB, false
        )
    )
    val submitState: StateFlow<SurveySubmitState> = mutableSubmitState.asStateFlow()

    private val mutableSelectedSurvey = MutableStateFlow(Survey.STUB)
    val selectedSurvey: StateFlow<Survey> = mutableSelectedSurvey.asStateFlow()

    fun submit(survey: Survey, answer: String) {
        launchInViewModelScope {
            try {
                // The flag is raised before the call and cleared only in finally, so it returns to
                // false after success, refusal or error.
                mutableSubmitState.value = SurveySubmitState(survey, true)
                val success = rewardsApi.submitSurvey(
                    questionId = survey.questionId,
                    fieldId = survey.fieldId,
                    answer = answer
                )
                // A false result is neither reported nor retried.
                if (success) {
                    completeSurvey(survey)
                    localUserHelper.analyticsHelper.logEvent("survey_submitted", mapOf("survey_id" to survey.id, "answer" to answer))
                }
            } catch (e: FenbenixException) {
                // The retry lambda reruns submit with the same survey and answer.
                handleError(e) {
                    submit(survey, answer)
                }
            } finally {
                // Keeps the busy flag true for 100 ms after the call ends, before it is reset.
                delay(100)
                mutableSubmitState.value = SurveySubmitState(survey, false)
            }
        }
    }

    sealed class SurveysInteractions {
        data object Back : SurveysInteractions()
        data class Submit(val survey: Survey, val answer: String) : SurveysInteractions()
    }

    /**
     * Selects the answered survey and drops every survey sharing its id, question id or field id.
     */
    private fun completeSurvey(survey: Survey) {
        mutableSelectedSurvey.value = survey
        SurveysHolder.update(SurveysHolder.surveys.value.filter {
            // Example: answering a survey with questionId 5 also removes another survey with
            // questionId 5, even if its id and fieldId differ.
            it.id != survey.id && it.questionId != survey.questionId && it.fieldId != survey.fieldId
        })
    }
}
