/*
 * Describes one GraphQL query that looks up a transaction by its ID and reads back its status and
 * whether it can still be cancelled. An Apollo client takes the operation text, name and ID from
 * the companion constants. It writes the input variable through the variables adapter and parses
 * the reply into Data through the response adapter. Two instances are equal only when their input
 * strings match.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.CheckTransactionStatus_ResponseAdapter
import com.fenbenix.chevron.adapter.CheckTransactionStatus_VariablesAdapter

/**
 * Query for the status of a transaction and whether it can still be cancelled.
 */
class CheckTransactionStatus(
    val input: String,
) : Query<CheckTransactionStatus.Data> {
    /**
     * transactionState is nullable, so callers must check it for null before reading status or
     * isCancellable.
     */
    data class Data(
        val transactionState: TransactionState?,
    ) : com.apollographql.apollo3.api.Query.Data

    data class TransactionState(
        val status: com.fenbenix.chevron.type.TransactionStatus,
        val isCancellable: Boolean,
    )

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun adapter(): ObjectAdapter<Data> = CheckTransactionStatus_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.fenbenix.chevron.type.GraphQlRootQuery.type
    )
        .selections(com.fenbenix.chevron.selections.CheckTransactionStatusSelections.rootSelections)
        .build()

    override fun serializeVariables(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters) {
        CheckTransactionStatus_VariablesAdapter.writeInput(writer, customScalarAdapters, this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only input is compared, so two queries for the same transaction ID are equal; hashCode
        // hashes the same field to stay consistent with this.
        return other is CheckTransactionStatus && this.input == other.input
    }

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "CheckTransactionStatus(input=$input)"

    companion object {
        const val OPERATION_ID: String =
            "06decaff57a0f5a8ca588be2ba06d5dd4082f2a15601d33e2b5debf670c7d597"

        const val OPERATION_DOCUMENT: String =
            "query CheckTransactionStatus(${'$'}input: ID!) { transactionState(transactionId: ${'$'}input) { status isCancellable } }"

        const val OPERATION_NAME: String = "CheckTransactionStatus"
    }
}
