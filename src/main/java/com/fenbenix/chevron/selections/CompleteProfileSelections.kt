/*
 * Describes the completeProfile field, whose input argument is bound whole to the input variable.
 * Only the non-null success flag is selected from its payload, and the argument, field and
 * children are handed to RootFieldSelections.build.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.CompleteProfilePayload
import com.fenbenix.chevron.type.GraphQLBoolean

object CompleteProfileSelections {
    val successSelections = listOf(
        CompiledField.Builder(name = "success", type = GraphQLBoolean.type.notNull()).build(),
    )

    val rootSelections = RootFieldSelections.build(
        CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable(name = "input"),
        ),
        CompiledField.Builder(
            name = "completeProfile",
            type = CompleteProfilePayload.completeProfilePayloadType,
        ),
        successSelections,
    )
}
