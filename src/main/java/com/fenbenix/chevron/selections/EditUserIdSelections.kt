/*
 * Describes one root field, editUserIdentifier, that takes its input argument from the operation
 * variable named input and returns a nullable Boolean, so it selects no nested fields.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.fenbenix.chevron.type.GraphQLBoolean

object EditUserIdSelections {
    val rootFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "editUserIdentifier",
            type = GraphQLBoolean.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "input",
                    value = CompiledVariable("input")
                ).build()
            )
        ).build()
    )
}
