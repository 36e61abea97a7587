/*
 * Describes the single root field changePinCode, a nullable Boolean result with no sub-selections,
 * whose input argument is taken whole from the operation's input variable.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.fenbenix.chevron.type.GraphQLBoolean

object ChangePinSelections {
    val rootSelections: List<CompiledField> = listOf(
        CompiledField.Builder(name = "changePinCode", type = GraphQLBoolean.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "input",
                        value = CompiledVariable(name = "input"),
                    ).build(),
                ),
            )
            .build(),
    )
}
