/*
 * Builds the compiled selection for the linkSafewayRewardsCard field, which forwards the
 * operation's input variable as its input argument.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.GraphQLBoolean

object LinkSafewaySelections {
  /**
   * The field returns a non-null Boolean scalar, so it has no sub-selections and the response is a
   * plain true or false.
   */
  val linkSafewayRewardsCardSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "linkSafewayRewardsCard",
      type = GraphQLBoolean.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
        ).build()
      )
    ).build()
  )
}
