/*
 * Defines a variable-free GraphQL query for the Apollo Kotlin runtime that reads the single scalar
 * field getBrainTreeClientToken. The runtime sends the document() text under name() and parses the
 * reply through adapter() into Data. rootField() gives the matching compiled selection from
 * GetBrainTreeClientTokenSelections. Because the query takes no input, instances carry no state,
 * and equality depends only on the class.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.GetBrainTreeClientToken_ResponseAdapter
import com.fenbenix.chevron.selections.GetBrainTreeClientTokenSelections
import com.fenbenix.chevron.type.GraphQlRootQuery

class GetBrainTreeClientToken : Query<GetBrainTreeClientToken.Data> {

    /**
     * Every instance returns the class object's hash, so all instances hash alike, keeping
     * hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return GetBrainTreeClientToken::class.hashCode()
    }
    /**
     * An exact class match is enough for equality, since there are no fields to compare.
     */
    override fun equals(other: Any?) = other != null && other.javaClass == GetBrainTreeClientToken::class.java

    override fun id(): String {
        return "feb04c082b372745ab2a707566eb9055c31f1b812e5c638e332c0a0f6ff9a764"
    }

    override fun document(): String {
        return "query GetBrainTreeClientToken { getBrainTreeClientToken }"
    }

    override fun name(): String {
        return "GetBrainTreeClientToken"
    }

    /**
     * Left empty because the query has no variables to write.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): ObjectAdapter<Data> {
        return GetBrainTreeClientToken_ResponseAdapter.Data.obj(false)
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = GraphQlRootQuery.type
        )
            .selections(GetBrainTreeClientTokenSelections.brainTreeClientTokenFields)
            .build()
    }

    /**
     * The field has no sub-selection, so Data holds the raw string, and it is null when the server
     * returns null.
     */
    data class Data(
        val getBrainTreeClientToken: String?
    ) : com.apollographql.apollo3.api.Query.Data

    companion object {
    }
}
