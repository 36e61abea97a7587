/*
 * Describes the generateAchUrl result: RootFieldSelections.build gets an input argument bound to
 * the operation variable input, the root field, and a one-field sub-selection.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.GenerateAchUrlPayload
import com.fenbenix.chevron.type.GraphQLString

object GetAchUrlSelections {
  /**
   * Marked non-null, so a returned payload must hold the URL string, while generateAchUrl itself
   * is typed as nullable.
   */
  val urlStringFields: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "urlString",
          type = GraphQLString.type.notNull()
      ).build()
  )

  val generateAchUrlFields: List<CompiledField> = RootFieldSelections.build(
      CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
      ),
      CompiledField.Builder(
          name = "generateAchUrl",
          type = GenerateAchUrlPayload.generateAchUrlPayloadType
      ),
      urlStringFields
  )
}
