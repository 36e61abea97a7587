/*
 * Compiled selections for getSigfiles, whose inAuthPayload argument is bound to the operation
 * variable of the same name. From the SigfileType result only the non-null encryptedBody string is
 * selected. That field list is declared first because RootFieldSelections.build reads it while
 * __rootFields initializes.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.SigfileType

object SigFilesSelections {
  @JvmField
  val __encryptedBodyFields: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "encryptedBody",
        type = GraphQLString.type.notNull()
      ).build()
    )

  @JvmField
  val __rootFields: List<CompiledField> = RootFieldSelections.build(
      CompiledArgument.Builder("inAuthPayload", CompiledVariable("inAuthPayload")),
      CompiledField.Builder(
        name = "getSigfiles",
        type = SigfileType.type
      ),
      __encryptedBodyFields
    )
}
