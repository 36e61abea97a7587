/*
 * Declares the selections for the nullable userStatistic root field, which reads two non-null
 * values, a Decimal lifetime spent amount and an Int receipt count, joined through
 * SelectionBuilders.buildFieldList.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.Decimal
import com.fenbenix.chevron.type.GraphQLInt
import com.fenbenix.chevron.type.UserStatistic

object GetUserStatisticSelections {
  val statisticFields = listOf(
    CompiledField.Builder(
      name = "lifetimeSpentAmount", type = Decimal.decimalType.notNull()
    )
      .build(), CompiledField.Builder(
      name = "receiptCount", type = GraphQLInt.type.notNull()
    )
      .build()
  )

  val userStatisticQuery = SelectionBuilders.buildFieldList(
    CompiledField.Builder(name = "userStatistic", type = UserStatistic.type),
    statisticFields
  )
}
