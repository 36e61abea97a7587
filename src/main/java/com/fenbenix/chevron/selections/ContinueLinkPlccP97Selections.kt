/*
 * Describes one root field, continueLinkPlcc, whose input argument is read from the operation
 * variable named input and whose payload yields only the non-null Boolean success.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.fenbenix.chevron.type.ContinueLinkPlccPayload
import com.fenbenix.chevron.type.GraphQLBoolean

object ContinueLinkPlccP97Selections {
    val successSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "success",
            type = CompiledNotNullType(ofType = GraphQLBoolean.type)
        ).build()
    )

    /**
     * Must stay after successSelections, since object properties initialize in order and this list
     * reads successSelections while it is being built.
     */
    val continueLinkPlccSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "continueLinkPlcc",
            type = ContinueLinkPlccPayload.continueLinkPlccPayloadType
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "input",
                    value = CompiledVariable("input")
                ).build()
            )
        ).selections(
            selections = successSelections
        ).build()
    )
}
