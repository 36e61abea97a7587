/*
 * Wraps one of two zero-argument actions in a single function object, selected by arity. With
 * arity 0 the subjects are a view model, a survey and an answer, and invoke launches submitSurvey
 * with them, then returns Unit. Any other arity treats them as lists and returns a count.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fenbenix.chevron.model.survey.Survey
import com.fenbenix.chevron.model.survey.SurveyAnswer

class SurveysAction(
    val firstSubject: Any,
    val secondSubject: Any,
    val thirdSubject: Any,
    // Selects which action invoke() runs.
    val arity: Int,
) : (() -> Any?) {

    override fun invoke(): Any? {
        when (arity) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val vm = firstSubject as SurveysViewModel

                @Suppress("UNCHECKED_CAST")
                val surveyRef = secondSubject as Survey

                @Suppress("UNCHECKED_CAST")
                val answer = thirdSubject as SurveyAnswer
                vm.launch {
                    vm.submitSurvey(surveyRef, answer)
                }
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val screenSurveys = firstSubject as List<Any>

                @Suppress("UNCHECKED_CAST")
                val matchingSurveys = secondSubject as List<Any>

                @Suppress("UNCHECKED_CAST")
                val dismissedSurveys = thirdSubject as SnapshotStateList<Any>
                // Adds the two list sizes and subtracts the dismissed count, for example 3 + 2 - 1
                // = 4. The result can be negative if more surveys are dismissed than listed.
                return screenSurveys.size + matchingSurveys.size - dismissedSurveys.size
            }
        }
    }
}
