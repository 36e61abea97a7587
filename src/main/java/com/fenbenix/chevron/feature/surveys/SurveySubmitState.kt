/*
 * Pairs a survey with a flag telling whether work on it is in progress.
 */
package com.fenbenix.chevron.feature.surveys

import com.fenbenix.chevron.model.Survey

data class SurveySubmitState(

	val survey: Survey,

	val inProgress: Boolean,

	)
