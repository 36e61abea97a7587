/*
 * Holds a one-element selection list for a mutation field that takes no arguments and returns a
 * non-null Boolean, so it needs no sub-selection.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.GraphQLBoolean

object UnlinkSafewaySelections {
    @JvmField
    val selections = listOf(
        CompiledField.Builder(
            name = "unlinkSafewayRewardsCard",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )
}
