/*
 * Lists the fields read for each entry of a receipt's items list, which ReceiptDetailsSelections
 * applies through an inline fragment on ReceiptProductItemDetails.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.fenbenix.chevron.type.Decimal
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.MppaSaleItemType

object ReceiptProductItemDetailsSelections {
  /**
   * Only gallonPrice is nullable; name, quantity, sale and itemType must all be present in every
   * item, so a response missing one of them does not match this shape.
   */
  val productItemFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "gallonPrice",
      type = Decimal.decimalType
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "quantity",
      type = CompiledNotNullType(Decimal.decimalType)
    ).build(),
    CompiledField.Builder(
      name = "sale",
      type = CompiledNotNullType(Decimal.decimalType)
    ).build(),
    CompiledField.Builder(
      name = "itemType",
      type = CompiledNotNullType(MppaSaleItemType.type)
    ).build()
  )
}
