/*
 * Wraps a GraphQL mutation that sends a SetPinCodeInputType and gets back only the nullable
 * Boolean verifyPinCode, under the same Apollo Mutation contract as the phone verification
 * operation. Variables go out through VerifyPin_VariablesAdapter, and the reply is parsed through
 * VerifyPin_ResponseAdapter into Data.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.VerifyPin_ResponseAdapter
import com.fenbenix.chevron.adapter.VerifyPin_VariablesAdapter
import com.fenbenix.chevron.selections.VerifyPinSelections
import com.fenbenix.chevron.type.GraphQlRootMutation
import com.fenbenix.chevron.type.SetPinCodeInputType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class VerifyPin(
    val input: SetPinCodeInputType
) : com.apollographql.apollo3.api.Mutation<VerifyPin.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Writes the one input variable, and the input property is the only state it reads.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VerifyPin_VariablesAdapter.writeInput(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> = VerifyPin_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    val typename: ObjectType = GraphQlRootMutation.type
    return CompiledField.Builder(
    name = "data",
    type = typename
    )
    .selections(VerifyPinSelections.selections)
.build()
  }

  /**
   * verifyPinCode is a scalar with no sub-selection, so Data needs no nested classes, and null
   * stands for a reply where the field is null.
   */
  @Suppress("unused", "UNUSED_PARAMETER")
  data class Data(
    val verifyPinCode: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "4760eea49b1d511e9c6059bb299c7b1871640ac21a9b37fb796f82482b2934d1"

    const val OPERATION_NAME: String = "VerifyPin"

    /**
     * The escaped dollar signs keep $input literal in the string, and the field has no selection
     * set because its result is a plain Boolean.
     */
    val OPERATION_DOCUMENT: String =
            "mutation VerifyPin(\$input: SetPinCodeInputType!) { verifyPinCode(input: \$input) }"
  }
}
