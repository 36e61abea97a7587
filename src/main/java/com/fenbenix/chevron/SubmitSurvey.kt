/*
 * Defines a GraphQL mutation that sends a survey input and reads back whether the submission
 * succeeded. The client writes the variables through serializeVariables, which puts the input
 * under the name "input" to match the $input variable in the document. The server's reply is
 * parsed by the response adapter into Data. Data holds a nested result that is null when the
 * server returns null for submitSurvey.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.SubmitSurvey_ResponseAdapter
import com.fenbenix.chevron.adapter.SubmitSurvey_VariablesAdapter
import com.fenbenix.chevron.selections.SubmitSurveySelections
import com.fenbenix.chevron.type.GraphQlRootMutation
import com.fenbenix.chevron.type.SubmitSurveyInput

data class SubmitSurvey(
    val input: SubmitSurveyInput,
) : Mutation<SubmitSurvey.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The root field has the mutation root type and the submitSurvey selections attached.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = GraphQlRootMutation.type)
        .selections(SubmitSurveySelections.submitSurveySelection)
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SubmitSurvey_VariablesAdapter.writeInput(writer, customScalarAdapters, this)
    }

    override fun adapter(): ObjectAdapter<Data> = SubmitSurvey_ResponseAdapter.Data.obj()

    /**
     * Inside this class, SubmitSurvey refers to the nested result class below, not to the
     * enclosing mutation.
     */
    data class Data(
        val submitSurvey: SubmitSurvey?,
    ) : Mutation.Data

    data class SubmitSurvey(
        val success: Boolean,
    )

    companion object {
        const val OPERATION_ID: String = "66f4d1ab8eec72e19a83245ca14aeca4a70798d66261afb10bdb141633bf1545"
        /**
         * ${'$'} inserts a literal dollar sign, so $input reaches the server as a GraphQL variable
         * rather than being read as a Kotlin string template.
         */
        val OPERATION_DOCUMENT: String =
            "mutation SubmitSurvey(${'$'}input: SubmitSurveyInput!) { submitSurvey(input: ${'$'}input) { success } }"

        const val OPERATION_NAME: String = "SubmitSurvey"
    }
}
