/*
 * Describes the inAuthRegister root field, which takes an inAuthPayload argument bound directly to
 * an operation variable of the same name, with no wrapping input object. Its response selects a
 * single non-null string that is also named inAuthPayload.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.InAuthRegisterType

object InAuthRegSelections {
  val inAuthPayloadField = listOf(
    CompiledField.Builder(
      name = "inAuthPayload",
      type = GraphQLString.type.notNull()
    )
      .build()
  )

  val inAuthRegisterQuery = RootFieldSelections.build(
    CompiledArgument.Builder(
      "inAuthPayload",
      CompiledVariable("inAuthPayload")
    ),
    CompiledField.Builder(
      name = "inAuthRegister",
      type = InAuthRegisterType.type
    ),
    inAuthPayloadField
  )
}
