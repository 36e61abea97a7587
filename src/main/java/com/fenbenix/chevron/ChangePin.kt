/*
 * Describes a write operation that submits a pin change and reads back a single result flag.
 * serializeVariables writes the input object as the only variable, and the mutation text from
 * document() declares it as required. The reply is read through adapter() into Data, and
 * rootField() roots the selection at the mutation type.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.ChangePin_ResponseAdapter
import com.fenbenix.chevron.adapter.ChangePin_VariablesAdapter
import com.fenbenix.chevron.selections.ChangePinSelections
import com.fenbenix.chevron.type.ChangePinCodeInputType
import com.fenbenix.chevron.type.GraphQlRootMutation

data class ChangePin(
  val input: ChangePinCodeInputType
) : Mutation<ChangePin.Data> {

  override fun name(): String = "ChangePin"

  override fun document(): String
      = "mutation ChangePin(${'$'}input: ChangePinCodeInputType!) { changePinCode(input: ${'$'}input) }"

  override fun id(): String = "eef5ba2467ad556a38d9c18dfe21688413e9ce48ad2a627a7a473885d9001219"

  override fun adapter(): ObjectAdapter<Data> = ChangePin_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = GraphQlRootMutation.type
    )
        .selections(ChangePinSelections.rootSelections)
        .build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChangePin_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object

  /**
   * changePinCode is nullable, so a reply without a value arrives as null rather than false.
   */
  data class Data(
    val changePinCode: Boolean?
  ) : Mutation.Data
}
