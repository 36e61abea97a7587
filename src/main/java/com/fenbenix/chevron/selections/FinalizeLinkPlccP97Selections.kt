/*
 * Describes the finalizeLinkPlcc result as Apollo compiled selections. The root field takes its
 * input argument from the operation variable named input. Its sub-selection asks for __typename
 * plus the BePayMethodSelections payment-method fields, and RootFieldSelections.build receives all
 * three pieces.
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

object FinalizeLinkPlccP97Selections {
  /**
   * __typename tells the reader which concrete type came back, since the inline fragment's fields
   * apply only when that type is UserPaymentMethodType.
   */
  val typenameAndFragmentFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "UserPaymentMethodType",
          possibleTypes = listOf("UserPaymentMethodType")
      ).selections(BePayMethodSelections.paymentMethodFields).build()
  )

  val finalizeLinkPlccFields: List<CompiledField> = RootFieldSelections.build(
      CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
      ),
      CompiledField.Builder(
          name = "finalizeLinkPlcc",
          type = UserPaymentMethodType.type
      ),
      typenameAndFragmentFields
  )
}
