/*
 * Describes the getGiftCardNumbers root field, whose input object is built from an operation
 * variable named giftCardsIds. The payload's giftCardNumbersInfo field reads each card's non-null
 * id and its nullable number.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.GiftCardNumberType
import com.fenbenix.chevron.type.GiftCardNumbersType
import com.fenbenix.chevron.type.GraphQLString

object GiftCardNumbersSelections {
  /**
   * number is declared without notNull, so a card can come back with an id but no number.
   */
  val giftCardNumberFields = listOf<CompiledField>(
    CompiledField.Builder("id", GraphQLString.type.notNull())
      .build(),
    SelectionBuilders.buildField("number", GraphQLString.type)
  )

  val giftCardNumbersInfoField = SelectionBuilders.buildFieldList(
    CompiledField.Builder(
      name = "giftCardNumbersInfo",
      type = SelectionBuilders.nonNullTypeOf(GiftCardNumberType.type)
    ),
    giftCardNumberFields
  )

  /**
   * Only the giftCardsIds key of the input object is backed by a variable. The key and the
   * variable name are separate strings that happen to match: the key follows the schema, and the
   * variable name follows the operation's variable definition.
   */
  val getGiftCardNumbersQuery = RootFieldSelections.build(
    CompiledArgument.Builder(
      "input",
      mapOf("giftCardsIds" to CompiledVariable("giftCardsIds"))
    ),
    CompiledField.Builder(
      name = "getGiftCardNumbers",
      type = GiftCardNumbersType.type
    ),
    giftCardNumbersInfoField
  )
}
