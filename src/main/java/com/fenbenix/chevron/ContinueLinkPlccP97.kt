/*
 * Defines a GraphQL mutation that sends one ContinueLinkPlccInput and reads back a nested success
 * flag. Apollo uses document() or id() to build the request, serializeVariables to write $input as
 * JSON, and adapter() to parse the reply into Data. The request text, id and name all come from
 * the companion constants, so those three must change together.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.ContinueLinkPlccP97_ResponseAdapter
import com.fenbenix.chevron.adapter.ContinueLinkPlccP97_VariablesAdapter
import com.fenbenix.chevron.selections.ContinueLinkPlccP97Selections
import com.fenbenix.chevron.type.ContinueLinkPlccInput
import com.fenbenix.chevron.type.GraphQlRootMutation

data class ContinueLinkPlccP97(
  val input: ContinueLinkPlccInput,
) : Mutation<ContinueLinkPlccP97.Data> {
  override fun id(): String = OPERATION_ID

  override fun adapter(): ObjectAdapter<Data> =
      ContinueLinkPlccP97_ResponseAdapter.Data.obj(false)

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = GraphQlRootMutation.type
    )
    .selections(ContinueLinkPlccP97Selections.continueLinkPlccSelections)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    ContinueLinkPlccP97_VariablesAdapter().writeVariables(writer, customScalarAdapters, this)
  }

  /**
   * continueLinkPlcc is nullable, so a null field gives Data with null instead of a
   * ContinueLinkPlcc object, and callers must tell that apart from success = false.
   */
  data class Data(
    val continueLinkPlcc: ContinueLinkPlcc?,
  ) : Mutation.Data

  data class ContinueLinkPlcc(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "6759dfde3fe4b234f63d3b016073a0dff516677bb638f6ac5876ee0ecc889c6b"

    const val OPERATION_DOCUMENT: String =
        "mutation ContinueLinkPlccP97(\$input: ContinueLinkPlccInput!) { continueLinkPlcc(input: \$input) { success } }"

    const val OPERATION_NAME: String = "ContinueLinkPlccP97"
  }
}
