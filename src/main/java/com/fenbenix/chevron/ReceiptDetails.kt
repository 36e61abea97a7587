/*
 * Defines a GraphQL query that fetches the details of one receipt, looked up by an optional
 * activity id and an optional transaction id. The Apollo runtime reads the operation id, the
 * document text and the name from the companion constants. It writes the two variables through the
 * variables adapter and parses the response through the response adapter into Data. rootField
 * pairs the root query type with the selection tree that the normalized cache uses to store and
 * read the result. The fields of the receipt come from the ReceiptDetails fragment spread inside
 * GetReceiptDetails.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.ReceiptDetails_ResponseAdapter
import com.fenbenix.chevron.adapter.ReceiptDetails_VariablesAdapter
import com.fenbenix.chevron.selections.ReceiptDetailsSelections
import com.fenbenix.chevron.type.GraphQlRootQuery

/**
 * Both arguments are Apollo Optional values, so a variable can be left out entirely instead of
 * being sent as null. The document declares both as nullable String, so either one may be absent.
 */
data class ReceiptDetails(
  val activityId: Optional<String?>,
  val transactionId: Optional<String?>,
) : Query<ReceiptDetails.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      ReceiptDetails_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)

  /**
   * Builds the parser that turns the response JSON into Data, following the field layout requested
   * in OPERATION_DOCUMENT.
   */
  override fun adapter(): ObjectAdapter<Data> = ReceiptDetails_ResponseAdapter.Data.obj(false)

  /**
   * Describes the root as a field named data of the root query type, whose selections say which
   * fields the cache stores and reads for this query.
   */
  override fun rootField(): CompiledField {
    val __type: ObjectType = GraphQlRootQuery.type
    return CompiledField.Builder("data", __type)
      .selections(ReceiptDetailsSelections.__rootFields)
      .build()
  }

  /**
   * getReceiptDetails is nullable, so callers must handle a response that carries no receipt.
   */
  data class Data(
    val getReceiptDetails: GetReceiptDetails?,
  ) : Query.Data

  /**
   * receiptDetails holds the fragment's fields and is named by its full path because this nested
   * class shares the ReceiptDetails name. __typename is requested next to the fragment spread.
   */
  data class GetReceiptDetails(
    val __typename: String,
    val receiptDetails: com.fenbenix.chevron.fragment.ReceiptDetails,
  )

  companion object {
    /**
     * Returned by id() and sent to identify this operation apart from its document text.
     */
    const val OPERATION_ID: String =
        "c6e9f8cdf33e5fa572c140f90d39b1d32fc8d0f3999557325665f319c84d5fbe"

    /**
     * The query executed by this operation.
     */
    val OPERATION_DOCUMENT: String =
        "query ReceiptDetails(\$activityId: String, \$transactionId: String) { getReceiptDetails(activityId: \$activityId, transactionId: \$transactionId) { __typename ...ReceiptDetails } }  fragment Address on Address { address city state zip }  fragment ReceiptCarWashDetails on ReceiptCarWashDetails { code name price }  fragment ReceiptProductItemDetails on ReceiptProductItemDetails { gallonPrice name quantity sale itemType }  fragment ReceiptPaymentDetails on ReceiptPaymentDetails { paymentMethod paymentMethodDetails type }  fragment RewardDiscount on RewardDiscount { total type value }  fragment FulfilledOffer on FulfilledOffer { category suffix title appliedOffers points }  fragment ReceiptRewardDetails on ReceiptRewardDetails { appliedDiscounts { __typename ...RewardDiscount } fulfilledOffers { __typename ...FulfilledOffer } burnedPoints points rewardDescription }  fragment ReceiptDetails on ReceiptDetails { activityId address { __typename ...Address } carWash { __typename ...ReceiptCarWashDetails } cvxReward date giftCardBalance items { __typename ...ReceiptProductItemDetails } paymentDetails { __typename ...ReceiptPaymentDetails } rawReceipt rewardData { __typename ...ReceiptRewardDetails } storeBrand tax totalSale transactionId type payOrigin }"

    /**
     * Must match the operation name declared at the start of OPERATION_DOCUMENT.
     */
    val OPERATION_NAME: String = "ReceiptDetails"
  }
}
