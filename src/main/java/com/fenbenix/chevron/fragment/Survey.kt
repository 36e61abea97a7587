/*
 * Holds one survey question, with its points, control type, unit bounds and unit of measure; all
 * nine fields are non-null.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment
import com.fenbenix.chevron.type.SurveyControl
import com.fenbenix.chevron.type.SurveyUnitOfMeasure

data class Survey(
  val id: String,
  val fieldId: String,
  val questionId: String,
  val question: String,
  val points: Int,
  val control: SurveyControl,
  val minUnits: Int,
  val maxUnits: Int,
  val unitOfMeasure: SurveyUnitOfMeasure
) : Fragment.Data
