/*
 * Describes a GraphQL mutation in the form Apollo Kotlin expects of a Mutation: it sends a phone
 * OTP input and reads back an access and refresh token pair plus a profile-screen flag. The client
 * calls serializeVariables to write the single input variable, then sends the document or its id.
 * It then parses the reply with adapter() into the nested Data, VerifyPhoneByOtp and
 * AuthTokenContainer classes. rootField links the mutation root type to the compiled selection
 * tree for the verifyPhoneByOtp field.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.VerifyPhone_ResponseAdapter
import com.fenbenix.chevron.adapter.VerifyPhone_VariablesAdapter
import com.fenbenix.chevron.fragment.AuthTokenContainer as AuthTokenContainerFragment
import com.fenbenix.chevron.selections.VerifyPhoneSelections
import com.fenbenix.chevron.type.GraphQlRootMutation
import com.fenbenix.chevron.type.VerifyPhoneByOtpInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class VerifyPhone(
    val input: VerifyPhoneByOtpInput
) : com.apollographql.apollo3.api.Mutation<VerifyPhone.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VerifyPhone_VariablesAdapter.writeInput(writer, customScalarAdapters, this)
  }

  /**
   * obj(false) wraps the response adapter without buffering the reader; it fills Data from the
   * verifyPhoneByOtp object and its fragment fields.
   */
  override fun adapter(): ObjectAdapter<Data> = VerifyPhone_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    val typename: ObjectType = GraphQlRootMutation.type
    return CompiledField.Builder(
    name = "data",
    type = typename
    )
    .selections(VerifyPhoneSelections.verifyPhoneByOtpSelection)
.build()
  }

  @Suppress("unused", "UNUSED_PARAMETER")
  data class Data(
    val verifyPhoneByOtp: VerifyPhoneByOtp?
  ) : Mutation.Data

  /**
   * Data allows verifyPhoneByOtp to be null, but once it is present both of its fields are
   * declared non-null.
   */
  data class VerifyPhoneByOtp(
    val authTokenContainer: AuthTokenContainer,
    val showCompleteProfileScreen: Boolean
  )

  /**
   * __typename is selected beside the fragment spread so the AuthTokenContainer fragment, holding
   * accessToken and refreshToken, is read from the same object.
   */
  data class AuthTokenContainer(
    val __typename: String,
    val authTokenContainer: AuthTokenContainerFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "8cce767795082f7a01db77a8038716ad95dd46327af065baa1a4a58ce86c0ba8"

    const val OPERATION_NAME: String = "VerifyPhone"

    /**
     * The escaped dollar signs keep Kotlin from treating $input as a string template, and the
     * fragment definition is appended after the operation in one string.
     */
    val OPERATION_DOCUMENT: String =
            "mutation VerifyPhone(\$input: VerifyPhoneByOtpInput!) { verifyPhoneByOtp(input: \$input) { authTokenContainer { __typename ...AuthTokenContainer } showCompleteProfileScreen } }  fragment AuthTokenContainer on AuthTokenContainer { accessToken refreshToken }"
  }
}
