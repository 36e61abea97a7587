/*
 * Builds the Apollo compiled selections for the linkPayPal field. The field passes the operation's
 * input variable as its input argument. Its result is a nullable UserPaymentMethodType that
 * selects __typename, plus the BePayMethodSelections fields whenever the returned object matches
 * UserPaymentMethodType.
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

object LinkPayPalSelections {
  /**
   * The non-null __typename sits beside the fragment so the concrete type is known when the
   * fragment's type condition is matched.
   */
  val paymentMethodSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserPaymentMethodType",
      possibleTypes = listOf("UserPaymentMethodType")
    ).selections(
      selections = BePayMethodSelections.paymentMethodFields
    ).build()
  )

  /**
   * Unlike the __typename inside it, the linkPayPal result itself may be null.
   */
  val linkPayPalField: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "linkPayPal",
      type = UserPaymentMethodType.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = paymentMethodSelections
    ).build()
  )
}
