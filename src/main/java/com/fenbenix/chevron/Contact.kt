/*
 * Describes a GraphQL mutation that sends one ContactInput as the variable input and gets back a
 * nullable Boolean. Apollo writes the variables through serializeVariables, sends the document,
 * and parses the reply through adapter into Data. Being a data class, two instances are equal
 * exactly when their inputs are equal.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.Contact_ResponseAdapter
import com.fenbenix.chevron.adapter.Contact_VariablesAdapter
import com.fenbenix.chevron.selections.ContactSelections
import com.fenbenix.chevron.type.ContactInput
import com.fenbenix.chevron.type.GraphQlRootMutation

data class Contact(
    val input: ContactInput
) : Mutation<Contact.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): ObjectAdapter<Data> = Contact_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes input under the variable name used in the document; the adapter reads the values
        // from this operation instance.
        Contact_VariablesAdapter().writeVariables(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField {
        val __builder = CompiledField.Builder(
                "data", GraphQlRootMutation.type
        )
        return __builder.selections(ContactSelections.rootFields).build()
    }

    /**
     * contact is null when the server returns null for the field.
     */
    data class Data(
        val contact: Boolean?
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String =
                "aec342b26e9bb913ee9443ee90cdebed9048fea54f2c041a93d2fe01d1e3aa8a"

        /**
         * The dollar signs are escaped so Kotlin does not treat them as string templates; the
         * variable is declared non-null, so input must always be given.
         */
        val OPERATION_DOCUMENT: String = "mutation Contact(\$input: ContactInput!) { contact(input: \$input) }"

        val OPERATION_NAME: String = "Contact"
    }
}
