/*
 * Describes a GraphQL mutation that links a payment source, given as an integer id, through the
 * linkAchPayment field and returns the resulting payment method. The document places the integer
 * into an inline input object as mppaProviderSourceId, so the caller passes a bare Int rather than
 * an input type. adapter() parses the reply into Data, whose payload keeps __typename beside the
 * BePayMethod fragment fields.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.LinkAch_ResponseAdapter
import com.fenbenix.chevron.adapter.LinkAch_VariablesAdapter
import com.fenbenix.chevron.fragment.BePayMethod
import com.fenbenix.chevron.selections.LinkAchSelections
import com.fenbenix.chevron.type.GraphQlRootMutation

data class LinkAch(
  val sourceId: Int
) : Mutation<LinkAch.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = LinkAch_VariablesAdapter.serializeVariables(writer, customScalarAdapters, this)

  override fun adapter(): ObjectAdapter<Data> = LinkAch_ResponseAdapter.Data.obj()

  /**
   * Wraps the selections in a field named "data" typed as the root mutation, matching the
   * document's shape so code that reads the response field by field sees the same tree.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = GraphQlRootMutation.type
    ).selections(LinkAchSelections.linkAchPaymentQuery).build()
  }
  
  data class Data(
    val linkAchPayment: LinkAchPayment?
  ) : Mutation.Data

  /**
   * Holds the fragment's fields as one BePayMethod value instead of repeating them here, so every
   * operation that spreads BePayMethod shares that type.
   */
  data class LinkAchPayment(
    val __typename: String,
    val bePayMethod: BePayMethod
  )

  companion object {
    const val OPERATION_ID: String =
        "cfacd057aab1a60a1494e800ee1adbbae2a4e61244e817a7eee24da9f8199a16"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * mutation LinkAch($sourceId: Int!) {
     *   linkAchPayment(input: { mppaProviderSourceId: $sourceId } ) {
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
    val OPERATION_DOCUMENT: String = "mutation LinkAch(\$sourceId: Int!) { linkAchPayment(input: { mppaProviderSourceId: \$sourceId } ) { __typename ...BePayMethod } }  fragment BePayMethod on UserPaymentMethodType { id paymentMethodType paymentMethodDetails isDefault balance expDate isExpired isFullCardNumberAvailable }"

    val OPERATION_NAME: String = "LinkAch"
  }
}
