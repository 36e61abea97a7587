/*
 * Describes the transactionState field, whose payload yields a non-null status and a non-null
 * isCancellable flag, handed with its argument and field builders to RootFieldSelections.build.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.GraphQLBoolean
import com.fenbenix.chevron.type.TransactionStatePayloadGraphQl
import com.fenbenix.chevron.type.TransactionStatus

object CheckTransactionStatusSelections {
    val statusSelections = listOf(
        CompiledField.Builder(name = "status", type = TransactionStatus.type.notNull()).build(),
        CompiledField.Builder(name = "isCancellable", type = GraphQLBoolean.type.notNull()).build(),
    )

    /**
     * The argument is named transactionId but reads the variable named input, so the operation's
     * variables must supply input, not transactionId.
     */
    val rootSelections = RootFieldSelections.build(
        CompiledArgument.Builder(
            name = "transactionId",
            value = CompiledVariable(name = "input"),
        ),
        CompiledField.Builder(
            name = "transactionState",
            type = TransactionStatePayloadGraphQl.objectType,
        ),
        statusSelections,
    )
}
