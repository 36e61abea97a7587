/*
 * Compiled selections for returnFuelRollbackVoucher, which takes no arguments and returns
 * UserRewardData. __typename is selected beside a fragment on the UserRewardData type condition,
 * whose fields come from rewardDataFields. That list is passed with the root field builder to
 * SelectionBuilders.buildFieldList, so __fragmentSelections has to be declared first.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.fragment.selections.UserRewardDataSelections
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.UserRewardData

object ReturnFuelRollbackVoucherSelections {
  @JvmField
  val __fragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "UserRewardData",
        possibleTypes = listOf("UserRewardData")
      )
      .selections(selections = UserRewardDataSelections.rewardDataFields)
      .build()
    )

  @JvmField
  val __rootFields: List<CompiledField> = SelectionBuilders.buildFieldList(
      CompiledField.Builder(
        name = "returnFuelRollbackVoucher",
        type = UserRewardData.type
      ),
      __fragmentSelections
    )
}
