/*
 * Describes for Apollo's runtime what the cancelTransaction operation selects: one scalar field,
 * so it has no subfields.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.GraphQLBoolean

object CancelTransactionSelections {
    /**
     * The result type is non-null Boolean, so a null answer is not accepted. transactionId is read
     * from the operation variable of the same name, which the operation must declare.
     */
    val cancelTransactionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "cancelTransaction", 
            type = GraphQLBoolean.type.notNull()
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "transactionId", 
                    value = CompiledVariable("transactionId")
                )
                .build()
            )
        )
        .build()
    )
}
