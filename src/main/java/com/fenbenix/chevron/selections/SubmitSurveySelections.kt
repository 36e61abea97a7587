/*
 * Builds the compiled selection for the submitSurvey mutation: one non-null Boolean, success,
 * nested under a root field that takes the input variable.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.GraphQLBoolean
import com.fenbenix.chevron.type.SubmitSurveyPayload

object SubmitSurveySelections {
    @JvmField
    val payloadFields = listOf(
        CompiledField.Builder(
            name = "success",
            type = GraphQLBoolean.type.notNull()
        ).build(),
    )

    /**
     * Declared after payloadFields because object properties initialise in source order; if the
     * order were reversed, this would receive null instead of the list.
     */
    @JvmField
    val submitSurveySelection =
        RootFieldSelections.build(
            CompiledArgument.Builder("input", CompiledVariable("input")),
            CompiledField.Builder(
                name = "submitSurvey",
                type = SubmitSurveyPayload.objectType
            ),
            payloadFields
        )
}
