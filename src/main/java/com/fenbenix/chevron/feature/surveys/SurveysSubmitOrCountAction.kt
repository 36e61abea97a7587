/*
 * Runs one of two actions chosen by kind. Kind 0 submits the answer for the survey through
 * SurveysViewModel and returns Unit; any other kind returns a count computed from three lists.
 */
package com.fenbenix.chevron.feature.surveys

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fenbenix.chevron.model.survey.Survey
import com.fenbenix.chevron.model.survey.SurveyAnswer

/**
 * The fields are typed Any and cast inside invoke, so their runtime types must match the kind
 * passed here.
 */
class SurveysSubmitOrCountAction(
    private val owner: Any,
    private val survey: Any,
    private val answer: Any,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val viewModel = owner as SurveysViewModel
                val name = survey as Survey
                val answer = this.answer as SurveyAnswer
                viewModel.submit(name, answer)
                return Unit
            }
            else -> {
                // Adds the survey and owner list sizes and subtracts the answer list size, for
                // example 5 + 3 - 2 = 6.
                return (survey as List<*>).size + (owner as List<*>).size - (answer as SnapshotStateList<*>).size
            }
        }
    }
}
