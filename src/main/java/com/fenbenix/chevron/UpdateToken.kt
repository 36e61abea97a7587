/*
 * Wraps a RenewAuthTokensInput as the renewAuthTokens mutation for the Apollo client.
 * serializeVariables writes the input, adapter() reads the reply into Data, and the reply nests
 * from RenewAuthTokens down to AuthTokenContainer. id(), document() and name() just return the
 * companion constants, so any change to the query text must keep all three in step.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.UpdateToken_ResponseAdapter
import com.fenbenix.chevron.adapter.UpdateToken_VariablesAdapter
import com.fenbenix.chevron.selections.UpdateTokenSelections
import com.fenbenix.chevron.type.GraphQlRootMutation
import com.fenbenix.chevron.type.RenewAuthTokensInput

/**
 * Update access and refresh token with new tokens.
 */
data class UpdateToken(
  val input: RenewAuthTokensInput
) : Mutation<UpdateToken.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole operation, so the adapter reads input from it; the variable it writes must
    // match the $input declared in OPERATION_DOCUMENT.
    UpdateToken_VariablesAdapter.writeInput(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> = UpdateToken_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    val type = GraphQlRootMutation.type
    return CompiledField.Builder("data", type)
        .selections(UpdateTokenSelections.renewAuthTokensSelection)
        .build()
  }

  /**
   * renewAuthTokens may be null, so callers must check it before reading the token pair, whose two
   * strings are non-null.
   */
  data class Data(
    val renewAuthTokens: RenewAuthTokens?
  ) : Mutation.Data

  data class RenewAuthTokens(
    val authTokenContainer: AuthTokenContainer
  )

  data class AuthTokenContainer(
    val accessToken: kotlin.String,
    val refreshToken: kotlin.String
  )

  companion object {
    const val OPERATION_ID: String =
        "874b7d54a7fd9802c36d9f2f0d80892262d1649d67fe09d608f81de85d7250b0"

    val OPERATION_DOCUMENT: String =
        "mutation UpdateToken(${'$'}input: RenewAuthTokensInput!) { renewAuthTokens(input: ${'$'}input) { authTokenContainer { accessToken refreshToken } } }"

    val OPERATION_NAME: String = "UpdateToken"
  }
}
