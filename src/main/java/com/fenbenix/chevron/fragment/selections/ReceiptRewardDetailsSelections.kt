/*
 * Describes the reward portion of a receipt. rewardDetailFields holds two list fields whose
 * elements use `__typename`-plus-fragment wrappers over RewardDiscountSelections and
 * FulfilledOfferSelections, plus three point and description fields. ReceiptDetailsSelections
 * pulls rewardDetailFields into its rewardData fragment. Both wrappers are declared above
 * rewardDetailFields because the object initializes its properties in order.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.fenbenix.chevron.selections.SelectionBuilders
import com.fenbenix.chevron.type.Decimal
import com.fenbenix.chevron.type.FulfilledOffer
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.RewardDiscount

object ReceiptRewardDetailsSelections {
  /**
   * Selection used for each discount element; the fragment matches only when `__typename` is
   * RewardDiscount.
   */
  val rewardDiscountSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RewardDiscount",
      possibleTypes = listOf(
        "RewardDiscount"
      )
    ).selections(
      selections = RewardDiscountSelections.rewardDiscountFields
    ).build()
  )

  /**
   * Same shape for each fulfilled offer element, with its fields taken from
   * FulfilledOfferSelections.
   */
  val fulfilledOfferSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FulfilledOffer",
      possibleTypes = listOf(
        "FulfilledOffer"
      )
    ).selections(
      selections = FulfilledOfferSelections.fulfilledOfferFields
    ).build()
  )

  /**
   * Both lists are nullable but hold non-null elements. burnedPoints is nullable, while
   * rewardDescription must be present.
   */
  val rewardDetailFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "appliedDiscounts",
      type = CompiledListType(
        ofType = CompiledNotNullType(RewardDiscount.type)
      )
    )
    .selections(
      selections = rewardDiscountSelections
    )
    .build(),
    CompiledField.Builder(
      name = "fulfilledOffers",
      type = CompiledListType(
        ofType = CompiledNotNullType(FulfilledOffer.fulfilledOfferType)
      )
    )
    .selections(
      selections = fulfilledOfferSelections
    )
    .build(),
    CompiledField.Builder(
      name = "burnedPoints",
      type = Decimal.decimalType
    ).build(),
    SelectionBuilders.buildCompiledField("points", Decimal.decimalType),
    CompiledField.Builder(
      name = "rewardDescription",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )
}
