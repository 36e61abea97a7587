/*
 * Immutable survey question with its point value, control type, and an allowed minUnits to
 * maxUnits range in one unit of measure.
 */
package com.fenbenix.chevron.model

import androidx.compose.runtime.Immutable

@Immutable
data class Survey(
    val id: String,
    val fieldId: String,
    val questionId: String,
    val question: String,
    val points: Int,
    val controlType: SurveyControlTypeEnum,
    val minUnits: Int,
    val maxUnits: Int,
    val unitOfMeasure: SurveyUnitOfMeasure,
) {
    companion object {
        /**
         * A fixed sample: a Slider from 0 to 100 Units worth zero points, shared as one instance.
         */
        val STUB = Survey(
            id = "id",
            fieldId = "fieldId",
            questionId = "questionId",
            question = "question",
            points = 0,
            controlType = SurveyControlTypeEnum.Slider,
            minUnits = 0,
            maxUnits = 100,
            unitOfMeasure = SurveyUnitOfMeasure.Units
        )
    }
}
