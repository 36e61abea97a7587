/*
 * Wraps a SmartLinkInputGraphQl as the useSmartLink mutation. The input goes out through
 * UseSmartLink_VariablesAdapter, and UseSmartLink_ResponseAdapter reads the reply into Data.
 * Unlike the preferences mutation, the Boolean result is non-null, so Data holds true or false
 * once parsing succeeds.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.UseSmartLink_ResponseAdapter
import com.fenbenix.chevron.adapter.UseSmartLink_VariablesAdapter
import com.fenbenix.chevron.selections.UseSmartLinkSelections
import com.fenbenix.chevron.type.GraphQlRootMutation
import com.fenbenix.chevron.type.SmartLinkInputGraphQl

/**
 * Sends a smart link to the useSmartLink mutation; the response is a single boolean.
 */
data class UseSmartLink(
  val input: SmartLinkInputGraphQl
) : Mutation<UseSmartLink.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UseSmartLink_VariablesAdapter.writeInput(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> = UseSmartLink_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    // The root field is named data and typed as the root mutation type in each operation here;
    // only the selection list differs.
    val type = GraphQlRootMutation.type
    return CompiledField.Builder("data", type)
        .selections(UseSmartLinkSelections.selections)
        .build()
  }

  data class Data(
    val useSmartLink: kotlin.Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "9bc1fb582a16a94c9a1f450937bee76ebb61d0c028b04cfe8c09416f7eac4a9b"

    val OPERATION_DOCUMENT: String =
        "mutation UseSmartLink(${'$'}input: SmartLinkInputGraphQl!) { useSmartLink(input: ${'$'}input) }"

    val OPERATION_NAME: String = "UseSmartLink"
  }
}
