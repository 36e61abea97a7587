/*
 * Describes the SetPin GraphQL mutation for the Apollo Kotlin runtime. A SetPinCodeInputType is
 * sent as the required input variable and is written by SetPin_VariablesAdapter.
 * SetPin_ResponseAdapter parses the reply into Data, which holds the nullable Boolean from
 * setPinCode. The operation id, text and name are fixed in the companion, so instances compare and
 * hash by input alone.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.SetPin_ResponseAdapter
import com.fenbenix.chevron.adapter.SetPin_VariablesAdapter
import com.fenbenix.chevron.selections.SetPinSelections
import com.fenbenix.chevron.type.GraphQlRootMutation
import com.fenbenix.chevron.type.SetPinCodeInputType

class SetPin(
  val input: SetPinCodeInputType,
) : Mutation<SetPin.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    SetPin_VariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> = SetPin_ResponseAdapter.Data.obj(false)

  /**
   * Builds the response root as a field named data of the root mutation type, whose child fields
   * come from SetPinSelections.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = GraphQlRootMutation.type
      )
      .selections(SetPinSelections.__rootFields)
      .build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SetPin) return false

    return input == other.input
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "SetPin(input=$input)"

  class Data(
    val setPinCode: Boolean?,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return setPinCode == other.setPinCode
    }

    /**
     * setPinCode is nullable, and Kotlin hashes null to 0, so a Data with a null result hashes to
     * 0.
     */
    override fun hashCode(): Int = setPinCode.hashCode()

    override fun toString(): String = "Data(setPinCode=$setPinCode)"
  }

  companion object {
    const val OPERATION_ID: String =
        "507d889c0a360fd73279cc6ce8f52f29549ad2350cef860f151179ed17feae48"

    /**
     * Rebuilt on each read; the backslash-escaped dollar signs stop Kotlin templating, so the text
     * keeps $input literally.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SetPin(\$input: SetPinCodeInputType!) { setPinCode(input: \$input) }"

    const val OPERATION_NAME: String = "SetPin"
  }
}
