/*
 * Declares an argument-free GraphQL mutation asking the server to accept the privacy policy, in
 * the form an Apollo client executes. The client sends the document text or its id, writes an
 * empty variables object, and parses the reply's data through the response adapter into Data.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.AcceptPolicy_ResponseAdapter
import com.fenbenix.chevron.selections.AcceptPolicySelections
import com.fenbenix.chevron.type.GraphQlRootMutation

class AcceptPolicy : Mutation<AcceptPolicy.Data> {
    override fun document(): String =
        OPERATION_DOCUMENT

    override fun id(): String =
        OPERATION_ID

    override fun name(): String =
        OPERATION_NAME

    /**
     * With no variables, all instances are interchangeable, so equality depends only on the
     * runtime class, and hashCode hashes that class to match.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This operation takes no variables.
    }

    override fun adapter(): ObjectAdapter<Data> = AcceptPolicy_ResponseAdapter.Data.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = GraphQlRootMutation.type
    )
        .selections(AcceptPolicySelections.acceptPrivacyPolicySelections)
        .build()

    companion object {
        const val OPERATION_ID: String = "08d19cc10fdaf9df050352b914d8f64004383f315938c3983d22f67de23c4f8b"

        val OPERATION_DOCUMENT: String = "mutation AcceptPolicy { acceptPrivacyPolicy }"

        val OPERATION_NAME: String = "AcceptPolicy"
    }

    /**
     * acceptPrivacyPolicy is nullable, so a null from the server parses without error.
     */
    data class Data(
        val acceptPrivacyPolicy: Boolean?
    ) : Mutation.Data
}
