/*
 * Describes, as Apollo compiled selections, what the startPay mutation requests: three payload
 * fields are listed first, then handed with an input argument bound to the variable named input to
 * RootFieldSelections.build to form the root selection.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.GraphQLID
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.StartPayPayload
import com.fenbenix.chevron.type.TransactionStatus

object StartPayTransactionSelections {
    /**
     * Only transactionId is marked non-null; the response may carry null for transactionStatus and
     * stac.
     */
    @JvmField
    val payloadFields = listOf(
        CompiledField.Builder(
            name = "transactionId",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "transactionStatus",
            type = TransactionStatus.type
        ).build(),
        CompiledField.Builder(
            name = "stac",
            type = GraphQLString.type
        ).build(),
    )

    @JvmField
    val startPaySelection = RootFieldSelections.build(
        CompiledArgument.Builder("input", CompiledVariable("input")),
        CompiledField.Builder(
            name = "startPay",
            type = StartPayPayload.type
        ),
        payloadFields
    )
}
