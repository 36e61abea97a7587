/*
 * Compiled selections for startLinkPlcc, which takes the input variable as its argument and
 * returns a StartLinkPlccPayload. From that result it selects phones and referenceNumber.
 * RootFieldSelections.build combines __linkFields with the argument and root field builders, so
 * __linkFields must be declared first.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.StartLinkPlccPayload

object StartLinkPlccP97Selections {
  /**
   * phones is a non-null list of non-null strings, so neither the list nor any entry may be null;
   * referenceNumber is a non-null string.
   */
  @JvmField
  val __linkFields: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "phones",
        type = GraphQLString.type.notNull().list().notNull()
      ).build()
      ,
      CompiledField.Builder(
        name = "referenceNumber",
        type = GraphQLString.type.notNull()
      ).build()
    )

  @JvmField
  val __rootFields: List<CompiledField> = RootFieldSelections.build(
      CompiledArgument.Builder("input", CompiledVariable("input")),
      CompiledField.Builder(
        name = "startLinkPlcc",
        type = StartLinkPlccPayload.type
      ),
      __linkFields
    )
}
