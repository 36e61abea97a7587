/*
 * Declares setExternalWatchDevice, a nullable Boolean root field. Its input argument is the
 * constant "GoogleWearOS", fixed in the selection instead of read from a variable, so every call
 * sends that same value.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.fenbenix.chevron.type.GraphQLBoolean

object SetWatchUserSelections {
  @JvmField
  val __rootFields: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "setExternalWatchDevice",
        type = GraphQLBoolean.type
      )
      .arguments(listOf(
        CompiledArgument.Builder("input", 
          "GoogleWearOS"
        ).build()
      ))
      .build()
    )
}
