/*
 * Defines a variable-free GraphQL query for the Apollo Kotlin runtime that asks for bimAgreement's
 * state and agreementUrl. The runtime sends the document() text under name(), then parses the JSON
 * reply through adapter() into Data and BimAgreement. rootField() describes the same selections,
 * taken from GetBimAgreementSelections, as compiled fields. With no variables, all instances are
 * interchangeable.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.GetBimAgreement_ResponseAdapter
import com.fenbenix.chevron.selections.GetBimAgreementSelections
import com.fenbenix.chevron.type.GraphQlRootQuery

class GetBimAgreement : Query<GetBimAgreement.Data> {

    /**
     * Hashes the class object, so every instance gets the same hash, which matches equals below.
     */
    override fun hashCode(): Int {
        return GetBimAgreement::class.hashCode()
    }
    /**
     * Compares the exact runtime class and no state, so any two instances are equal.
     */
    override fun equals(other: Any?) = other != null && other.javaClass == GetBimAgreement::class.java

    override fun id(): String {
        return "6f220fc01a662d581f0e198d27bd344e1843ae45581c8504ce9b0ca6fc2a425b"
    }

    override fun document(): String {
        return "query GetBimAgreement { bimAgreement { state agreementUrl } }"
    }

    override fun name(): String {
        return "GetBimAgreement"
    }

    /**
     * Writes nothing because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): ObjectAdapter<Data> {
        return GetBimAgreement_ResponseAdapter.Data.obj(false)
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = GraphQlRootQuery.type
        )
            .selections(GetBimAgreementSelections.bimAgreementFields)
            .build()
    }

    /**
     * bimAgreement is nullable, so a reply holding null for it gives Data(null).
     */
    data class Data(
        val bimAgreement: BimAgreement?
    ) : com.apollographql.apollo3.api.Query.Data

    /**
     * state is a non-null Boolean, while agreementUrl may be null even when the object is present.
     */
    data class BimAgreement(
        val state: Boolean,
        val agreementUrl: String?
    )

    companion object {
    }
}
