/*
 * Describes a GraphQL mutation that links a PayPal account through the linkPayPal field, taking
 * one LinkPayPalInput object as its variable. Unlike LinkAch, the whole input type is passed as
 * $input, so LinkPayPalInput and its variables adapter set the shape of that object. The response
 * follows the same pattern: Data holds a nullable payload whose __typename sits beside the
 * BePayMethod fragment fields, and adapter() parses it.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.LinkPayPal_ResponseAdapter
import com.fenbenix.chevron.adapter.LinkPayPal_VariablesAdapter
import com.fenbenix.chevron.fragment.BePayMethod
import com.fenbenix.chevron.selections.LinkPayPalSelections
import com.fenbenix.chevron.type.GraphQlRootMutation
import com.fenbenix.chevron.type.LinkPayPalInput

data class LinkPayPal(
  val input: LinkPayPalInput
) : Mutation<LinkPayPal.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the input variable into the request JSON, which the runtime does while building the
   * request and before any response is parsed.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = LinkPayPal_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)

  override fun adapter(): ObjectAdapter<Data> = LinkPayPal_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = GraphQlRootMutation.type
    ).selections(LinkPayPalSelections.linkPayPalField).build()
  }
  
  data class Data(
    val linkPayPal: LinkPayPalPayment?
  ) : Mutation.Data

  data class LinkPayPalPayment(
    val __typename: String,
    val bePayMethod: BePayMethod
  ) {
    // Printed under the name of the linkPayPal field's type.
    override fun toString(): String =
        "LinkPayPal(__typename=${__typename}, bePayMethod=${bePayMethod})"
  }

  companion object {
    /**
     * Constant for the operation, so two LinkPayPal instances with different input still report
     * the same id and document and differ only in their variables.
     */
    const val OPERATION_ID: String =
        "786f7ae1b6e21e704f64afd6b2c607f2ce476c86fa90f694ecfabbe738e34eb8"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * mutation LinkPayPal($input: LinkPayPalInput!) {
     *   linkPayPal(input: $input) {
     *     __typename
     *     ...BePayMethod
     *   }
     * }
     * fragment BePayMethod on UserPaymentMethodType {
     *   id
     *   paymentMethodType
     *   paymentMethodDetails
     *   isDefault
     *   balance
     *   expDate
     *   isExpired
     *   isFullCardNumberAvailable
     * }
     */
    val OPERATION_DOCUMENT: String = "mutation LinkPayPal(\$input: LinkPayPalInput!) { linkPayPal(input: \$input) { __typename ...BePayMethod } }  fragment BePayMethod on UserPaymentMethodType { id paymentMethodType paymentMethodDetails isDefault balance expDate isExpired isFullCardNumberAvailable }"

    val OPERATION_NAME: String = "LinkPayPal"
  }
}
