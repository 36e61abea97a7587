/*
 * Declares the GraphQL mutation that sends a LinkGiftCardInput to linkGiftCard, in the form an
 * Apollo client executes. serializeVariables writes input as the only variable. The document reads
 * the resulting payment method through the BePayMethod fragment, and the response adapter turns
 * the reply into Data, where LinkGiftCard holds the returned __typename and the fragment's fields.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.AddGiftCard_ResponseAdapter
import com.fenbenix.chevron.adapter.AddGiftCard_VariablesAdapter
import com.fenbenix.chevron.fragment.BePayMethod
import com.fenbenix.chevron.selections.AddGiftCardSelections
import com.fenbenix.chevron.type.GraphQlRootMutation
import com.fenbenix.chevron.type.LinkGiftCardInput

/**
 * Being a data class, equality and hashCode follow the input value, so two operations with equal
 * input compare equal.
 */
data class AddGiftCard(
    val input: LinkGiftCardInput
) : Mutation<AddGiftCard.Data> {
    override fun document(): String =
        OPERATION_DOCUMENT

    override fun id(): String =
        OPERATION_ID

    override fun name(): String =
        OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter receives this operation and reads its input field to build the variables
        // object.
        AddGiftCard_VariablesAdapter.write(writer, customScalarAdapters, this)
    }

    override fun adapter(): ObjectAdapter<Data> = AddGiftCard_ResponseAdapter.Data.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = GraphQlRootMutation.type
    )
        .selections(AddGiftCardSelections.linkGiftCardSelections)
        .build()

    companion object {
        const val OPERATION_ID: String = "ec1e9b37885417d5a2ecd8bbafac8245402f261f255c45a12b4030fb2b2c5065"

        val OPERATION_DOCUMENT: String = "mutation AddGiftCard(${'$'}input: LinkGiftCardInput!) { linkGiftCard(input: ${'$'}input) { __typename ...BePayMethod } }  fragment BePayMethod on UserPaymentMethodType { id paymentMethodType paymentMethodDetails isDefault balance expDate isExpired isFullCardNumberAvailable }"

        val OPERATION_NAME: String = "AddGiftCard"
    }

    /**
     * linkGiftCard is nullable, so a null result from the server still parses into Data.
     */
    data class Data(
        val linkGiftCard: LinkGiftCard?
    ) : Mutation.Data

    data class LinkGiftCard(
        val __typename: String,
        val bePayMethod: BePayMethod
    )
}
