/*
 * Defines how payment discount settings are read: three non-null scalar fields per setting,
 * attached under a paymentDiscounts field.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.fenbenix.chevron.selections.SelectionBuilders
import com.fenbenix.chevron.type.GraphQLBoolean
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.PaymentDiscountSettings
import com.fenbenix.chevron.type.PaymentMethodType

object DiscountSettingsSelections {
  /**
   * All three fields are non-null, so a setting with a null enabled, paymentMethodType or
   * description in the response fails parsing. No __typename or fragment is used here.
   */
  val paymentDiscountSettingsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "paymentMethodType",
      type = CompiledNotNullType(PaymentMethodType.type)
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Wraps PaymentDiscountSettings.objectType with nonNullTypeOf and passes it, with
   * paymentDiscountSettingsFields, to buildFieldList.
   */
  val paymentDiscountsSelections: List<CompiledSelection> =
      SelectionBuilders.buildFieldList(CompiledField.Builder("paymentDiscounts",
      SelectionBuilders.nonNullTypeOf(PaymentDiscountSettings.objectType)),
      paymentDiscountSettingsFields)
}
