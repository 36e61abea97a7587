/*
 * Builds the compiled selection for the signOut field, which returns a nullable Boolean and
 * selects nothing beneath it.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.fenbenix.chevron.type.GraphQLBoolean

object LogOutUserSelections {
  /**
   * The input argument is an inline object rather than a whole variable, and only its refreshToken
   * entry comes from the refreshToken operation variable.
   */
  val signOutSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "signOut",
      type = GraphQLBoolean.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "input",
          value = mapOf<String, Any?>(
            "refreshToken" to CompiledVariable("refreshToken")
          )
        ).build()
      )
    ).build()
  )
}
