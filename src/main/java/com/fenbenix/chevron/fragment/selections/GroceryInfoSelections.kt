/*
 * Selects one nullable string for grocery info, so a missing card number comes back as null
 * instead of failing parsing.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.fenbenix.chevron.type.GraphQLString

object GroceryInfoSelections {
  val groceryInfoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "safewayRewardsCardNumber",
      type = GraphQLString.type
    ).build()
  )
}
