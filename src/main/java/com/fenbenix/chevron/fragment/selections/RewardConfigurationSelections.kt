/*
 * Lists the two leaf fields read for a reward configuration as Apollo compiled fields; both are
 * declared non-null strings, so neither may be absent from a matching response.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.GraphQLString

object RewardConfigurationSelections {
    val rewardConfigurationFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "surveyCardTitle",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "surveyCardSubtext",
            type = GraphQLString.type.notNull()
        ).build()
    )
}
