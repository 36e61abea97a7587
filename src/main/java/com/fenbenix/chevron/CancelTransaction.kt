/*
 * Defines the CancelTransaction GraphQL mutation for Apollo Kotlin. It sends one transaction id as
 * the $transactionId variable through CancelTransaction_VariablesAdapter. It reads the reply
 * through CancelTransaction_ResponseAdapter into Data. The text, name and id sit in the companion.
 * rootField builds the mutation root from CancelTransactionSelections.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.CancelTransaction_ResponseAdapter
import com.fenbenix.chevron.adapter.CancelTransaction_VariablesAdapter
import com.fenbenix.chevron.selections.CancelTransactionSelections
import com.fenbenix.chevron.type.GraphQlRootMutation

/**
 * transactionId goes out as the ID! variable, so a value must always be given.
 */
data class CancelTransaction(
    val transactionId: String,
) : Mutation<CancelTransaction.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = CancelTransaction_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)

    override fun adapter(): ObjectAdapter<Data> = CancelTransaction_ResponseAdapter.Data.obj(false)

    companion object {
        const val OPERATION_ID: String =
            "c597cf73af4fe65519bee52a100a4e2fbf2c94f950d2d386df1f7a9f8cf1bc6b"
        const val OPERATION_NAME: String = "CancelTransaction"
        // cancelTransaction has no selection set, so the reply field is a bare scalar.
        const val OPERATION_DOCUMENT: String =
            "mutation CancelTransaction(${'$'}transactionId: ID!) { cancelTransaction(transactionId: ${'$'}transactionId) }"
    }

    override fun rootField(): CompiledField {
        val __root = CompiledField.Builder(
            name = "data",
            type = GraphQlRootMutation.type
        )
            .selections(CancelTransactionSelections.cancelTransactionSelections)
            .build()
        return __root
    }

    /**
     * The field is a non-null Boolean, so Data never holds null for it.
     */
    data class Data(
        val cancelTransaction: Boolean,
    ) : Mutation.Data
}
