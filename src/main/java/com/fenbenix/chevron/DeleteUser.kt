/*
 * Defines a GraphQL mutation that deletes an account and takes only a refresh token. The document
 * wraps $refreshToken in an inline input object, so the Kotlin class has a plain String property
 * and no input type. serializeVariables writes that one variable, and adapter() reads the reply
 * into Data with a nullable deleteAccount flag.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.DeleteUser_ResponseAdapter
import com.fenbenix.chevron.adapter.DeleteUser_VariablesAdapter
import com.fenbenix.chevron.selections.DeleteUserSelections
import com.fenbenix.chevron.type.GraphQlRootMutation

data class DeleteUser(
  val refreshToken: String,
) : Mutation<DeleteUser.Data> {
  override fun id(): String = OPERATION_ID

  override fun adapter(): ObjectAdapter<Data> =
      DeleteUser_ResponseAdapter.Data.obj(false)

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = GraphQlRootMutation.type
    )
    .selections(DeleteUserSelections.rootFields)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    DeleteUser_VariablesAdapter().writeVariables(writer, customScalarAdapters, this)
  }

  /**
   * null here is distinct from false; callers check both.
   */
  data class Data(
    val deleteAccount: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "ee9a3b616482837ca801be32e23b116de0aea7f4ded2246e76bf6fa4f867cac3"

    /**
     * The input object is built inside this document text, so changing its shape means editing
     * this string, not a Kotlin input type.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation DeleteUser(\$refreshToken: String!) { deleteAccount(input: { refreshToken: \$refreshToken } ) }"

    const val OPERATION_NAME: String = "DeleteUser"
  }
}
