/*
 * Describes one root field, deleteAccount, which returns a nullable Boolean. Its input argument is
 * an object literal whose single refreshToken field is filled from the operation variable
 * refreshToken, so callers supply only that variable rather than a whole input object.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.fenbenix.chevron.type.GraphQLBoolean

object DeleteUserSelections {
    val rootFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "deleteAccount",
            type = GraphQLBoolean.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "input",
                        value = mapOf(
                            "refreshToken" to CompiledVariable(name = "refreshToken")
                        )
                    ).build()
                )
            ).build()
    )
}
