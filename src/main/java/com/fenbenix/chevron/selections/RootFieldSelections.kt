package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

/**
 * Helper of the generated GraphQL selections: the root field of an operation, with its
 * one argument and its sub-selections, as the operation's root selection list.
 */
object RootFieldSelections {
    @JvmStatic
    fun build(argument: CompiledArgument.Builder, field: CompiledField.Builder,
              selections: List<CompiledSelection>): List<CompiledField> =
        listOf(field.arguments(listOf(argument.build())).selections(selections).build())
}
