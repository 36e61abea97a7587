/*
 * Declares setPinCode, a nullable Boolean root field with no subselections. Its input argument is
 * read from the operation variable named input, so the operation must supply that variable.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.fenbenix.chevron.type.GraphQLBoolean

object SetPinSelections {
  @JvmField
  val __rootFields: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "setPinCode",
        type = GraphQLBoolean.type
      )
      .arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")).build()
      ))
      .build()
    )
}
