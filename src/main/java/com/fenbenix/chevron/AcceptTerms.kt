/*
 * Declares an argument-free GraphQL mutation asking the server to accept the terms and conditions,
 * in the form an Apollo client executes. The client sends the document text or its id, writes no
 * variables, and parses the reply's data through the response adapter into Data.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.AcceptTerms_ResponseAdapter
import com.fenbenix.chevron.selections.AcceptTermsSelections
import com.fenbenix.chevron.type.GraphQlRootMutation

class AcceptTerms : Mutation<AcceptTerms.Data> {
    override fun document(): String =
        OPERATION_DOCUMENT

    override fun id(): String =
        OPERATION_ID

    override fun name(): String =
        OPERATION_NAME

    /**
     * Because the operation carries no variables, any two instances are equal: equality checks
     * only the runtime class, and hashCode hashes the class to stay consistent.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This operation takes no variables.
    }

    override fun adapter(): ObjectAdapter<Data> = AcceptTerms_ResponseAdapter.Data.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = GraphQlRootMutation.type
    )
        .selections(AcceptTermsSelections.acceptTermsSelections)
        .build()

    companion object {
        const val OPERATION_ID: String = "6906b4061e79655f82fa0dc3f053fd95f0f962d796a0435405fd61929996cf8b"

        val OPERATION_DOCUMENT: String = "mutation AcceptTerms { acceptTermsAndConditions }"

        val OPERATION_NAME: String = "AcceptTerms"
    }

    /**
     * The result flag is nullable, so a null server value still parses.
     */
    data class Data(
        val acceptTermsAndConditions: Boolean?
    ) : Mutation.Data
}
