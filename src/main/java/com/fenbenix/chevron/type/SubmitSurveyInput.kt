/*
 * Carries one survey answer keyed by question id and field id.
 */
package com.fenbenix.chevron.type

data class SubmitSurveyInput(
  val questionId: kotlin.String,
  val fieldId: kotlin.String,
  val answer: kotlin.String,
)
