/*
 * Defines a GraphQL mutation that sends one RedeemPromoCodeInput and reads back a message made of
 * a template string and optional params. The Apollo runtime takes the name, id and text of the
 * operation from this object. It calls serializeVariables to write the input into the request. It
 * parses the reply through adapter() into the nested Data, RedeemPromoCodeResult and Message
 * classes, whose shape follows the selection in OPERATION_DOCUMENT. Each class compares and hashes
 * by all of its fields.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.RedeemPromoCode_ResponseAdapter
import com.fenbenix.chevron.adapter.RedeemPromoCode_VariablesAdapter
import com.fenbenix.chevron.selections.RedeemPromoCodeSelections
import com.fenbenix.chevron.type.GraphQlRootMutation
import com.fenbenix.chevron.type.RedeemPromoCodeInput

class RedeemPromoCode(
  val input: RedeemPromoCodeInput
) : Mutation<RedeemPromoCode.Data> {
  /**
   * Root of the parsed reply. redeemPromoCode is nullable, so a reply with that field null still
   * yields a Data, and hashCode maps the null to 0 so it stays consistent with equals.
   */
  class Data(
    val redeemPromoCode: RedeemPromoCodeResult?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false
        if (redeemPromoCode != other.redeemPromoCode) return false
        return true
      }

    override fun hashCode(): Int {
        return redeemPromoCode?.hashCode() ?: 0
      }

    override fun toString(): String {
        return "Data(redeemPromoCode=$redeemPromoCode)"
      }
  }

  class RedeemPromoCodeResult(
    val message: Message
  ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedeemPromoCodeResult) return false
        if (message != other.message) return false
        return true
      }

    override fun hashCode(): Int {
        return message.hashCode()
      }

    override fun toString(): String {
        return "RedeemPromoCodeResult(message=$message)"
      }
  }

  /**
   * params may be null, and equals treats null as different from an empty list.
   */
  class Message(
    val params: List<String>?,
    val template: String
  ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Message) return false
        if (params != other.params) return false
        if (template != other.template) return false
        return true
      }

    override fun hashCode(): Int {
        // With params null, result starts at 0 and the hash is just template.hashCode(); otherwise
        // it is 31 * params.hashCode() + template.hashCode().
        var result = params?.hashCode() ?: 0
        result = 31 * result + template.hashCode()
        return result
      }

    override fun toString(): String {
        return "Message(params=$params, template=$template)"
      }
  }

  companion object {
    const val OPERATION_ID: String = "5cdd8a1d0ef7e644147dbe59397a6bed501cc7e952ceb88e3d0c3d6a8c4812e0"

    /**
     * Each ${'$'} produces a literal dollar sign, so the server receives the GraphQL variable
     * $input rather than a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String =
        "mutation RedeemPromoCode(${'$'}input: RedeemPromoCodeInput!) { redeemPromoCode(input: ${'$'}input) { message { params template } } }"
  }

  override fun name(): String = "RedeemPromoCode"

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): ObjectAdapter<Data> = RedeemPromoCode_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", GraphQlRootMutation.type).selections(
        RedeemPromoCodeSelections.__rootFields
    ).build()

  /**
   * Delegates to the generated variables adapter and passes this, so the adapter reads the input
   * field into the request's variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = RedeemPromoCode_VariablesAdapter.writeInput(writer, customScalarAdapters, this)

  /**
   * Equality rests on input alone, and hashCode uses only input.hashCode() to match.
   */
  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RedeemPromoCode) return false
      if (input != other.input) return false
      return true
    }

  override fun hashCode(): Int {
      return input.hashCode()
    }

  override fun toString(): String {
      return "RedeemPromoCode(input=$input)"
    }
}
