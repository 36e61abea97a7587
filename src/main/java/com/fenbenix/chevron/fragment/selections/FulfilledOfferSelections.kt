/*
 * Lists the five fields read for a fulfilled offer, all non-null, with no __typename or fragment.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.fenbenix.chevron.type.Decimal
import com.fenbenix.chevron.type.FulfilledOfferCategory
import com.fenbenix.chevron.type.GraphQLInt
import com.fenbenix.chevron.type.GraphQLString

object FulfilledOfferSelections {
  /**
   * points uses Decimal.decimalType while appliedOffers is a GraphQLInt. Every field here must be
   * present and non-null in the response, or parsing fails.
   */
  val fulfilledOfferFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "category",
      type = CompiledNotNullType(FulfilledOfferCategory.type)
    ).build(),
    CompiledField.Builder(
      name = "suffix",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "appliedOffers",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "points",
      type = CompiledNotNullType(Decimal.decimalType)
    ).build()
  )
}
