/*
 * Describes the linkAchPayment root field and the payment method it returns. The input object
 * carries one key, mppaProviderSourceId, whose value comes from an operation variable named
 * sourceId, so the key and variable names differ. The result is read through a fragment limited to
 * UserPaymentMethodType that reuses paymentMethodFields from BePayMethodSelections.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.fragment.selections.BePayMethodSelections
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.UserPaymentMethodType

object LinkAchSelections {
  /**
   * __typename is selected so the parser can match the returned type against the fragment's
   * possibleTypes before it applies the payment method fields.
   */
  val paymentMethodFragment = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "UserPaymentMethodType",
      possibleTypes = listOf("UserPaymentMethodType")
    )
      .selections(selections = BePayMethodSelections.paymentMethodFields)
      .build()
  )

  val linkAchPaymentQuery = RootFieldSelections.build(
    CompiledArgument
      .Builder("input", mapOf("mppaProviderSourceId" to CompiledVariable("sourceId"))),
    CompiledField.Builder(name = "linkAchPayment", type = UserPaymentMethodType.type),
    paymentMethodFragment
  )
}
