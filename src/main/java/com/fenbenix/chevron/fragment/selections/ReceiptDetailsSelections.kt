/*
 * Describes, as Apollo compiled selections, the field tree a receipt-details fragment reads.
 * Scalar and enum fields sit directly in receiptDetailFields. Each nested object field instead
 * points to a selection list made of a `__typename` field plus an inline fragment whose condition
 * names that object's type. The fragment bodies come from sibling selection objects such as
 * ReceiptPaymentDetailsSelections and ReceiptRewardDetailsSelections, so a change to a nested
 * shape is made there. The wrapper lists must stay declared above receiptDetailFields, because an
 * object's properties initialize top to bottom and a later one would still be null when read.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.fenbenix.chevron.selections.SelectionBuilders
import com.fenbenix.chevron.type.Address
import com.fenbenix.chevron.type.Brand
import com.fenbenix.chevron.type.CustomDateTime
import com.fenbenix.chevron.type.Decimal
import com.fenbenix.chevron.type.GraphQLBoolean
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.PayOrigin
import com.fenbenix.chevron.type.ReceiptCarWashDetails
import com.fenbenix.chevron.type.ReceiptPaymentDetails
import com.fenbenix.chevron.type.ReceiptProductItemDetails
import com.fenbenix.chevron.type.ReceiptRewardDetails
import com.fenbenix.chevron.type.RewardReceiptActivityType

object ReceiptDetailsSelections {
  /**
   * The `__typename` field is requested alongside the fragment so the response names the concrete
   * type it holds. Because possibleTypes lists only "Address", the fragment's fields apply only
   * when that exact name comes back.
   */
  val addressSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Address",
      possibleTypes = listOf(
        "Address"
      )
    ).selections(
      selections = AddressSelections.addressFields
    ).build()
  )

  /**
   * Same wrapper shape for the car wash object. The carWash field using it is not wrapped in
   * CompiledNotNullType, so the whole nested selection may be absent from a response.
   */
  val carWashSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ReceiptCarWashDetails",
      possibleTypes = listOf(
        "ReceiptCarWashDetails"
      )
    ).selections(
      selections = ReceiptCarWashDetailsSelections.carWashDetailFields
    ).build()
  )

  /**
   * Applied to each element of the items list, not to the list itself, so every element carries
   * its own `__typename` and product item fields.
   */
  val productItemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ReceiptProductItemDetails",
      possibleTypes = listOf(
        "ReceiptProductItemDetails"
      )
    ).selections(
      selections = ReceiptProductItemDetailsSelections.productItemFields
    ).build()
  )

  /**
   * Wraps the three payment fields from ReceiptPaymentDetailsSelections for the nullable
   * paymentDetails field.
   */
  val paymentDetailsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ReceiptPaymentDetails",
      possibleTypes = listOf(
        "ReceiptPaymentDetails"
      )
    ).selections(
      selections = ReceiptPaymentDetailsSelections.paymentDetailFields
    ).build()
  )

  /**
   * Wraps the reward fields, which nest further discount and offer selections, for the nullable
   * rewardData field.
   */
  val rewardDetailsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ReceiptRewardDetails",
      possibleTypes = listOf(
        "ReceiptRewardDetails"
      )
    ).selections(
      selections = ReceiptRewardDetailsSelections.rewardDetailFields
    ).build()
  )

  /**
   * Only CompiledNotNullType marks a field as required. Thus address, cvxReward, giftCardBalance,
   * type and payOrigin must be present, while carWash, date, paymentDetails, rewardData,
   * storeBrand and tax may be null. The items field is a nullable list of non-null elements: the
   * list may be missing, but no entry inside it may be null. Four entries are built through
   * SelectionBuilders.buildCompiledField instead of the builder.
   */
  val receiptDetailFields: List<CompiledField> = listOf(
    SelectionBuilders.buildCompiledField("activityId", GraphQLString.type),
    CompiledField.Builder(
      name = "address",
      type = CompiledNotNullType(Address.type)
    )
    .selections(
      selections = addressSelections
    )
    .build(),
    CompiledField.Builder(
      name = "carWash",
      type = ReceiptCarWashDetails.type
    )
    .selections(
      selections = carWashSelections
    )
    .build(),
    CompiledField.Builder(
      name = "cvxReward",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = CustomDateTime.customDateTimeType
    ).build(),
    CompiledField.Builder(
      name = "giftCardBalance",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = CompiledListType(
        ofType = CompiledNotNullType(ReceiptProductItemDetails.type)
      )
    )
    .selections(
      selections = productItemSelections
    )
    .build(),
    CompiledField.Builder(
      name = "paymentDetails",
      type = ReceiptPaymentDetails.type
    )
    .selections(
      selections = paymentDetailsSelections
    )
    .build(),
    SelectionBuilders.buildCompiledField("rawReceipt", GraphQLString.type),
    CompiledField.Builder(
      name = "rewardData",
      type = ReceiptRewardDetails.type
    )
    .selections(
      selections = rewardDetailsSelections
    )
    .build(),
    CompiledField.Builder(
      name = "storeBrand",
      type = Brand.type
    ).build(),
    CompiledField.Builder(
      name = "tax",
      type = Decimal.decimalType
    ).build(),
    SelectionBuilders.buildCompiledField("totalSale", Decimal.decimalType),
    SelectionBuilders.buildCompiledField("transactionId", GraphQLString.type),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(RewardReceiptActivityType.type)
    ).build(),
    CompiledField.Builder(
      name = "payOrigin",
      type = CompiledNotNullType(PayOrigin.type)
    ).build()
  )
}
