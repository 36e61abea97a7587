/*
 * Defines the AddVenmo GraphQL mutation for Apollo Kotlin. It carries one LinkVenmoInput and
 * writes it as the $input variable through AddVenmo_VariablesAdapter. It reads the reply through
 * AddVenmo_ResponseAdapter into Data. The operation text, name and id sit as constants in the
 * companion. rootField builds the mutation root from AddVenmoSelections, which is meant to match
 * the BePayMethod fragment in that text.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.AddVenmo_ResponseAdapter
import com.fenbenix.chevron.adapter.AddVenmo_VariablesAdapter
import com.fenbenix.chevron.fragment.BePayMethod
import com.fenbenix.chevron.selections.AddVenmoSelections
import com.fenbenix.chevron.type.GraphQlRootMutation
import com.fenbenix.chevron.type.LinkVenmoInput

data class AddVenmo(
    val input: LinkVenmoInput,
) : Mutation<AddVenmo.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = AddVenmo_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)

    /**
     * The response adapter is wrapped as an object adapter with false passed for its one flag.
     */
    override fun adapter(): ObjectAdapter<Data> = AddVenmo_ResponseAdapter.Data.obj(false)

    companion object {
        const val OPERATION_ID: String =
            "12161c248f17ec6b5f675305e5112eabd01d4cc326dcd4cf4492026bb76bd99e"
        const val OPERATION_NAME: String = "AddVenmo"
        // The reply object gives __typename plus the eight fragment fields, and nested AddVenmo
        // receives them.
        const val OPERATION_DOCUMENT: String =
            "mutation AddVenmo(${'$'}input: LinkVenmoInput!) { addVenmo(input: ${'$'}input) { __typename ...BePayMethod } }  fragment BePayMethod on UserPaymentMethodType { id paymentMethodType paymentMethodDetails isDefault balance expDate isExpired isFullCardNumberAvailable }"
    }

    override fun rootField(): CompiledField {
        val __root = CompiledField.Builder(
            name = "data",
            type = GraphQlRootMutation.type
        )
            .selections(AddVenmoSelections.addVenmoSelections)
            .build()
        return __root
    }

    /**
     * Here AddVenmo resolves to the nested class below, not the mutation, since the nested name
     * shadows the outer one. The field is nullable, so a null addVenmo still parses.
     */
    data class Data(
        val addVenmo: AddVenmo?,
    ) : Mutation.Data

    data class AddVenmo(
        val __typename: String,
        val bePayMethod: BePayMethod,
    )
}
