/*
 * Declares setExternalCarDevice, a nullable Boolean root field. Its input argument is the fixed
 * literal "AndroidAuto" rather than an operation variable, so callers cannot change it.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.fenbenix.chevron.type.GraphQLBoolean

object SetCarUserSelections {
  @JvmField
  val __rootFields: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "setExternalCarDevice",
        type = GraphQLBoolean.type
      )
      .arguments(listOf(
        CompiledArgument.Builder("input", 
          "AndroidAuto"
        ).build()
      ))
      .build()
    )
}
