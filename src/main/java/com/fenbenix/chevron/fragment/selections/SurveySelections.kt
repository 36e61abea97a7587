/*
 * Declares the selection set for a survey item as Apollo compiled fields: nine scalar or enum
 * leaves with no nested selections. Every field is wrapped in CompiledNotNullType, so each is
 * declared non-null. The two enum fields take their types from SurveyControl and
 * SurveyUnitOfMeasure.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.fenbenix.chevron.type.GraphQLInt
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.SurveyControl
import com.fenbenix.chevron.type.SurveyUnitOfMeasure

object SurveySelections {
  /**
   * Each entry pairs a field name with its GraphQL type. Wrap the type in CompiledNotNullType only
   * for a field that must be present, as all nine here are.
   */
  val surveyFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "fieldId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "questionId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "question",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "points",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "control",
      type = CompiledNotNullType(SurveyControl.type)
    ).build(),
    CompiledField.Builder(
      name = "minUnits",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "maxUnits",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "unitOfMeasure",
      type = CompiledNotNullType(SurveyUnitOfMeasure.type)
    ).build(),
  )
}
