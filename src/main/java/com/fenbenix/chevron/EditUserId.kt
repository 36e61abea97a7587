/*
 * Defines a GraphQL mutation that sends one UpdateUserIdentifierInputType and reads back a
 * nullable editUserIdentifier flag. Apollo takes the request text or id from the companion
 * constants, the variable from serializeVariables and the parsed Data from adapter(), and
 * rootField() describes the selected field.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.EditUserId_ResponseAdapter
import com.fenbenix.chevron.adapter.EditUserId_VariablesAdapter
import com.fenbenix.chevron.selections.EditUserIdSelections
import com.fenbenix.chevron.type.GraphQlRootMutation
import com.fenbenix.chevron.type.UpdateUserIdentifierInputType

data class EditUserId(
  val input: UpdateUserIdentifierInputType,
) : Mutation<EditUserId.Data> {
  override fun id(): String = OPERATION_ID

  override fun adapter(): ObjectAdapter<Data> =
      EditUserId_ResponseAdapter.Data.obj(false)

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = GraphQlRootMutation.type
    )
    .selections(EditUserIdSelections.rootFields)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    // EditUserId_VariablesAdapter is referenced directly as a single instance, unlike the other
    // mutations here, which construct a new adapter on each call.
    EditUserId_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  data class Data(
    val editUserIdentifier: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "a2c53aaab6f2d165e661ed7b130fe8ebda98075d27d0084a2922f47ba181598b"

    /**
     * The $input type name in this string must match UpdateUserIdentifierInputType as the server
     * declares it, since the variable is non-null (!) and is sent as written.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation EditUserId(\$input: UpdateUserIdentifierInputType!) { editUserIdentifier(input: \$input) }"

    const val OPERATION_NAME: String = "EditUserId"
  }
}
