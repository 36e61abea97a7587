/*
 * Lists the two leaf fields of a reward discount checkpoint, pointsFrom and discountInCents, as
 * Apollo compiled fields; both are non-null Ints, so each is a whole number that is never declared
 * absent.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.GraphQLInt

object RewardDiscountCheckpointSelections {
    val rewardDiscountCheckpointFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "pointsFrom",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "discountInCents",
            type = GraphQLInt.type.notNull()
        ).build()
    )
}
