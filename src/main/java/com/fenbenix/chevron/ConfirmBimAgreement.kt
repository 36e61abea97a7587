/*
 * Describes a GraphQL mutation with no arguments that confirms an agreement and returns only a
 * success flag. The runtime sends the id, document and name, then parses the response through
 * adapter into Data. Because it has no arguments, equality and hashing depend on the class alone.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.ConfirmBimAgreement_ResponseAdapter
import com.fenbenix.chevron.selections.ConfirmBimAgreementSelections
import com.fenbenix.chevron.type.GraphQlRootMutation

class ConfirmBimAgreement : Mutation<ConfirmBimAgreement.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): ObjectAdapter<Data> = ConfirmBimAgreement_ResponseAdapter.Data.obj()

    // The mutation has no variables to write.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun rootField(): CompiledField {
        val __builder = CompiledField.Builder(
                "data", GraphQlRootMutation.type
        )
        // This selection tree must mirror the confirmBimAgreement { success } part of
        // OPERATION_DOCUMENT.
        return __builder.selections(ConfirmBimAgreementSelections.confirmBimAgreementSelections).build()
    }

    /**
     * All instances compare equal since the mutation has no variables.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = ConfirmBimAgreement::class.hashCode()

    /**
     * Inside the outer class the name ConfirmBimAgreement resolves to the nested result class, so
     * this field holds the result object, not the mutation; it is null when the server returns
     * null.
     */
    data class Data(
        val confirmBimAgreement: ConfirmBimAgreement?
    ) : Mutation.Data

    /**
     * success is non-null, so parsing a response that has the object but lacks success fails.
     */
    data class ConfirmBimAgreement(
        val success: Boolean
    )

    companion object {
        const val OPERATION_ID: String =
                "94faf78bfd1bb656f67ba62552f4c2feab6aeaa28751ce79ee1218c079f2bf9b"

        val OPERATION_DOCUMENT: String = "mutation ConfirmBimAgreement { confirmBimAgreement { success } }"

        val OPERATION_NAME: String = "ConfirmBimAgreement"
    }
}
