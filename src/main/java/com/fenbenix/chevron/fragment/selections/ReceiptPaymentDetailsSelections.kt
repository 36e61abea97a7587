/*
 * Lists the scalar fields read for a receipt's payment details, all three non-null, which
 * ReceiptDetailsSelections wraps in an inline fragment on ReceiptPaymentDetails.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.PaymentMethodType

object ReceiptPaymentDetailsSelections {
  /**
   * The type field is an enum, unlike the two string fields before it.
   */
  val paymentDetailFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "paymentMethod",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "paymentMethodDetails",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(PaymentMethodType.type)
    ).build()
  )
}
