/*
 * Describes the SendOtp GraphQL mutation for the Apollo Kotlin runtime. The operation carries a
 * RequestOtpInput, which SendOtp_VariablesAdapter writes as the input variable, and
 * SendOtp_ResponseAdapter reads the reply into Data. Data holds the nullable requestOtp result,
 * whose only field is success. The id, document text and name all come from the companion
 * constants, so two instances differ only by their input.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.SendOtp_ResponseAdapter
import com.fenbenix.chevron.adapter.SendOtp_VariablesAdapter
import com.fenbenix.chevron.selections.SendOtpSelections
import com.fenbenix.chevron.type.GraphQlRootMutation
import com.fenbenix.chevron.type.RequestOtpInput

class SendOtp(
  val input: RequestOtpInput,
) : Mutation<SendOtp.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this instance to the variables adapter, which is where input gets written; the operation
   * text declares input as non-null, so it must always be sent.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    SendOtp_VariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> = SendOtp_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = GraphQlRootMutation.type
      )
      .selections(SendOtpSelections.__rootFields)
      .build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SendOtp) return false

    return input == other.input
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "SendOtp(input=$input)"

  class Data(
    val requestOtp: RequestOtp?,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return requestOtp == other.requestOtp
    }

    /**
     * requestOtp is nullable, and Kotlin's hashCode on a null reference gives 0, so a Data with no
     * result hashes to 0.
     */
    override fun hashCode(): Int = requestOtp.hashCode()

    override fun toString(): String = "Data(requestOtp=$requestOtp)"
  }

  /**
   * Result of the requestOtp mutation.
   */
  class RequestOtp(
    val success: Boolean,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RequestOtp) return false

      return success == other.success
    }

    override fun hashCode(): Int = success.hashCode()

    override fun toString(): String = "RequestOtp(success=$success)"
  }

  companion object {
    const val OPERATION_ID: String =
        "e2609992edc28055b5549eba00b69a3670332821b7ad26bcd288230c7c138f82"

    /**
     * A getter rebuilds the string on each read; the backslash-escaped dollar signs stop Kotlin
     * string templating, so the text keeps $input as GraphQL variable syntax.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SendOtp(\$input: RequestOtpInput!) { requestOtp(input: \$input) { success } }"

    const val OPERATION_NAME: String = "SendOtp"
  }
}
