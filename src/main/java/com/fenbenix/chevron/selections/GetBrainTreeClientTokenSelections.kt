/*
 * Selects the single root field getBrainTreeClientToken, a nullable string with no arguments or
 * sub-selections.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledField
import com.fenbenix.chevron.type.GraphQLString

object GetBrainTreeClientTokenSelections {
  val brainTreeClientTokenFields: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "getBrainTreeClientToken",
          type = GraphQLString.type
      ).build()
  )
}
