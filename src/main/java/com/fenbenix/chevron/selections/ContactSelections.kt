/*
 * Describes one root field, contact, that takes its input argument from the operation variable
 * named input and returns a nullable Boolean, so it has no nested selections.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.fenbenix.chevron.type.GraphQLBoolean

object ContactSelections {
    val rootFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "contact",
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
