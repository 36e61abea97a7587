/*
 * Defines the setUserPreferences selection with the field builder alone: a nullable Boolean result
 * whose input argument is bound to the input variable, so it has no child fields.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.fenbenix.chevron.type.GraphQLBoolean

object UpdateUserPreferencesSelections {
    @JvmField
    val selections = listOf(
        CompiledField.Builder(
            name = "setUserPreferences",
            type = GraphQLBoolean.type
        ).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()))
            .build()
    )
}
