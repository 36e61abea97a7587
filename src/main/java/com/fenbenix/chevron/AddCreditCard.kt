/*
 * Declares the GraphQL mutation that sends a LinkCoFInput to linkCoF, in the form an Apollo client
 * executes. serializeVariables writes cofData as the only variable. The document selects the
 * returned payment method through the BePayMethod fragment, and the response adapter parses the
 * reply into Data, whose LinkCoF pairs the returned __typename with the fragment's fields.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.AddCreditCard_ResponseAdapter
import com.fenbenix.chevron.adapter.AddCreditCard_VariablesAdapter
import com.fenbenix.chevron.fragment.BePayMethod
import com.fenbenix.chevron.selections.AddCreditCardSelections
import com.fenbenix.chevron.type.GraphQlRootMutation
import com.fenbenix.chevron.type.LinkCoFInput

/**
 * As a data class, two instances are equal exactly when their cofData values are equal, unlike the
 * class-only equality of the variable-free operations.
 */
data class AddCreditCard(
    val cofData: LinkCoFInput
) : Mutation<AddCreditCard.Data> {
    override fun document(): String =
        OPERATION_DOCUMENT

    override fun id(): String =
        OPERATION_ID

    override fun name(): String =
        OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes this whole operation so the adapter can read cofData.
        AddCreditCard_VariablesAdapter.write(writer, customScalarAdapters, this)
    }

    override fun adapter(): ObjectAdapter<Data> = AddCreditCard_ResponseAdapter.Data.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = GraphQlRootMutation.type
    )
        .selections(AddCreditCardSelections.linkCoFSelections)
        .build()

    companion object {
        const val OPERATION_ID: String = "4afd31d78f6419bc267b9234498c8bc74200acbcdaf881e50c7cc192341e95fd"

        val OPERATION_DOCUMENT: String = "mutation AddCreditCard(${'$'}cofData: LinkCoFInput!) { linkCoF(cofData: ${'$'}cofData) { __typename ...BePayMethod } }  fragment BePayMethod on UserPaymentMethodType { id paymentMethodType paymentMethodDetails isDefault balance expDate isExpired isFullCardNumberAvailable }"

        val OPERATION_NAME: String = "AddCreditCard"
    }

    data class Data(
        val linkCoF: LinkCoF?
    ) : Mutation.Data

    /**
     * __typename is kept beside the fragment because the document requests it next to
     * ...BePayMethod.
     */
    data class LinkCoF(
        val __typename: String,
        val bePayMethod: BePayMethod
    )
}
