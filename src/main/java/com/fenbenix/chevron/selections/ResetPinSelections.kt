/*
 * Declares the single resetPinCode root field, a nullable Boolean with no arguments and no
 * subfields.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledField
import com.fenbenix.chevron.type.GraphQLBoolean

object ResetPinSelections {
  @JvmField
  val __rootFields: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "resetPinCode",
        type = GraphQLBoolean.type
      ).build()
    )
}
