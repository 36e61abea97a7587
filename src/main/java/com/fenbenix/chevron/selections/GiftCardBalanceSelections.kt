/*
 * Describes the getGiftCardsBalance root field, which takes an input operation variable and
 * returns a payload holding giftCardsBalanceInfo. Each entry in that list reads its id and its
 * balance, both as non-null strings.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.GiftCardBalanceType
import com.fenbenix.chevron.type.GiftCardsBalanceType
import com.fenbenix.chevron.type.GraphQLString

object GiftCardBalanceSelections {
  val balanceFields = listOf<CompiledField>(
    CompiledField.Builder("balance", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("id", GraphQLString.type.notNull())
      .build()
  )

  /**
   * list() wraps the element type without notNull, so both the list and its elements are nullable;
   * each element gets balanceFields.
   */
  val giftCardsBalanceInfoField = SelectionBuilders.buildFieldList(
    CompiledField.Builder(
      name = "giftCardsBalanceInfo",
      type = GiftCardBalanceType.type.list()
    ),
    balanceFields
  )

  /**
   * input is bound to the operation variable named input and passed whole to the root field.
   */
  val getGiftCardsBalanceQuery = RootFieldSelections.build(
    CompiledArgument.Builder("input", CompiledVariable("input")),
    CompiledField.Builder(
      name = "getGiftCardsBalance",
      type = GiftCardsBalanceType.type
    ),
    giftCardsBalanceInfoField
  )
}
